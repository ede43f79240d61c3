/*
 * Wires a PaypalListViewModel from two parent components and two modules. BaseComponent supplies
 * iokiService() and the bootstrap repository, and PaymentActionsComponent supplies the remove and
 * stream payment-method actions. The modules turn the service into a user-profile action and then
 * into a SelvaTec account check. Nothing is cached: every paypalListViewModel() call rebuilds the
 * whole chain, from the profile action up to a new view model. The Builder must receive both
 * components before build(), while the modules are optional.
 */
package com.dormeria.ui.screens.payment.paypal;

import com.dormeria.BaseComponent;
import com.dormeria.domain.payment.actions.PaymentActionsComponent;
import com.dormeria.feature.payment.selvatec.SelvaTecModule;
import com.dormeria.feature.payment.selvatec.SelvaTecModule_ProvideUserHasSelvaTecAccountAction$feature_payment_selvatec_releaseFactory;
import com.dormeria.feature.payment.selvatec.actions.UserHasSelvaTecAccountAction;
import com.dormeria.lib.user.actions.GetUserProfileAction;
import com.dormeria.ui.screens.account.manage.ManageAccountModule;
import com.dormeria.ui.screens.account.manage.ManageAccountModule_ProvideGetUserProfileActionFactory;
import com.dormeria.ui.screens.payment.actions.DefaultGetAddPaymentMethodScreenAction;

import dagger.internal.Preconditions;

public final class DaggerPaypalComponent implements PaypalComponent {
  private final SelvaTecModule selvaTecModule;

  private final ManageAccountModule manageAccountModule;

  private final PaymentActionsComponent paymentActionsComponent;

  private final BaseComponent baseComponent;

  private final DaggerPaypalComponent paypalComponent = this;

  /**
   * The constructor is private so that instances come only from Builder.build(), which has already
   * made sure no argument is null.
   */
  private DaggerPaypalComponent(
      SelvaTecModule selvaTecModuleParam,
      ManageAccountModule manageAccountModuleParam,
      BaseComponent baseComponentParam,
      PaymentActionsComponent paymentActionsComponentParam) {
    this.paymentActionsComponent = paymentActionsComponentParam;
    this.baseComponent = baseComponentParam;
    this.selvaTecModule = selvaTecModuleParam;
    this.manageAccountModule = manageAccountModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new GetUserProfileAction on every call. It feeds UserHasSelvaTecAccountAction, which
   * in turn feeds DefaultGetAddPaymentMethodScreenAction.
   */
  private GetUserProfileAction getGetUserProfileAction() {
    return ManageAccountModule_ProvideGetUserProfileActionFactory.provideGetUserProfileAction(manageAccountModule, Preconditions.checkNotNullFromComponent(baseComponent.iokiService()));
  }

  private UserHasSelvaTecAccountAction getUserHasSelvaTecAccountAction() {
    return SelvaTecModule_ProvideUserHasSelvaTecAccountAction$feature_payment_selvatec_releaseFactory.provideUserHasSelvaTecAccountAction$feature_payment_selvatec_release(selvaTecModule, getGetUserProfileAction());
  }

  private DefaultGetAddPaymentMethodScreenAction getDefaultGetAddPaymentMethodScreenAction() {
    // The bootstrap repository is checked for null before the SelvaTec action chain is built.
    return new DefaultGetAddPaymentMethodScreenAction(Preconditions.checkNotNullFromComponent(baseComponent.bootstrapRepository()), getUserHasSelvaTecAccountAction());
  }

  private DefaultPaypalListViewModel getDefaultPaypalListViewModel() {
    // Arguments run left to right: the remove action is fetched and null-checked first, then the
    // add-payment-method chain is built, then the stream action is fetched; a null from either
    // component method throws a NullPointerException at that point.
    return new DefaultPaypalListViewModel(Preconditions.checkNotNullFromComponent(paymentActionsComponent.removePaymentMethodAction()), getDefaultGetAddPaymentMethodScreenAction(), Preconditions.checkNotNullFromComponent(paymentActionsComponent.streamPaymentMethodsAction()));
  }

  /**
   * Returns a new view model each time, so two calls give two separate instances, each with its
   * own action chain.
   */
  @Override
  public PaypalListViewModel paypalListViewModel() {
    return getDefaultPaypalListViewModel();
  }

  public static final class Builder {
    private SelvaTecModule selvaTecModule;

    private ManageAccountModule manageAccountModule;

    private BaseComponent baseComponent;

    private PaymentActionsComponent paymentActionsComponent;

    private Builder() {
    }

    public Builder selvaTecModule(SelvaTecModule selvaTecModule) {
      // A null argument throws at once instead of being stored, and calling a setter twice keeps
      // only the last value.
      this.selvaTecModule = Preconditions.checkNotNull(selvaTecModule);
      return this;
    }

    public Builder manageAccountModule(ManageAccountModule manageAccountModule) {
      this.manageAccountModule = Preconditions.checkNotNull(manageAccountModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public Builder paymentActionsComponent(PaymentActionsComponent paymentActionsComponent) {
      this.paymentActionsComponent = Preconditions.checkNotNull(paymentActionsComponent);
      return this;
    }

    /**
     * SelvaTecModule and ManageAccountModule fall back to new instances when they were not set.
     * BaseComponent and PaymentActionsComponent have no default: if either is missing, build()
     * throws an IllegalStateException.
     */
    public PaypalComponent build() {
      // The default is written back into the builder, so a second build() on the same builder
      // reuses the module created by the first.
      if (selvaTecModule == null) {
        this.selvaTecModule = new SelvaTecModule();
      }
      if (manageAccountModule == null) {
        this.manageAccountModule = new ManageAccountModule();
      }
      // These checks run after the module defaults are filled in, so a builder that lacks only the
      // modules still builds.
      Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
      Preconditions.checkBuilderRequirement(paymentActionsComponent, PaymentActionsComponent.class);
      return new DaggerPaypalComponent(selvaTecModule, manageAccountModule, baseComponent, paymentActionsComponent);
    }
  }
}
