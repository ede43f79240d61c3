/*
 * Assembles a FailedPaymentViewModel from dependencies exposed by a BaseComponent and a
 * PaymentActionsComponent plus a StripeModule. The Builder requires both components, fills in a
 * default StripeModule if none is given, and then creates the component. getViewModel walks a
 * chain of private methods that build a failed-payment data action, a list item formatter and a
 * payment result action backed by an RxStripe. Nothing is cached, so every call rebuilds the whole
 * chain from scratch.
 */
package com.dormeria.ui.screens.bookings.list.failedpayment;

import com.dormeria.BaseComponent;
import com.dormeria.domain.payment.actions.PaymentActionsComponent;
import com.dormeria.feature.failedpayment.action.DefaultGetOutstandingMoneyAmountAction;
import com.dormeria.feature.failedpayment.action.DefaultGetRidesWithFailedPaymentsAction;
import com.dormeria.lib.stripe.DefaultStripePaymentResultAction;
import com.dormeria.lib.stripe.RxStripe;
import com.dormeria.lib.stripe.StripeModule;
import com.dormeria.lib.stripe.StripeModule_ProvideStripeProvider$lib_stripe_releaseFactory;
import com.dormeria.lib.stripe.StripeModule_ProvidesRxStripe$lib_stripe_releaseFactory;
import com.dormeria.lib.stripe.StripeProvider;
import com.dormeria.ui.screens.bookings.list.DefaultBookingListItemFormatter;
import com.dormeria.ui.screens.bookings.list.failedpayment.action.DefaultGetFailedPaymentDataAction;
import com.dormeria.ui.screens.ride.status.actions.DefaultLoadPaymentSetupAction;

import dagger.internal.Preconditions;

public final class DaggerFailedPaymentComponent implements FailedPaymentComponent {
  private final BaseComponent baseComponent;

  private final StripeModule stripeModule;

  private final PaymentActionsComponent paymentActionsComponent;

  private final DaggerFailedPaymentComponent failedPaymentComponent = this;

  private DaggerFailedPaymentComponent(StripeModule stripeModuleParam,
      BaseComponent baseComponentParam, PaymentActionsComponent paymentActionsComponentParam) {
    this.baseComponent = baseComponentParam;
    this.paymentActionsComponent = paymentActionsComponentParam;
    this.stripeModule = stripeModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a new action. defaultGetFailedPaymentDataAction ends up with two of them, one
   * passed directly and one inside the outstanding-amount action.
   */
  private DefaultGetRidesWithFailedPaymentsAction defaultGetRidesWithFailedPaymentsAction() {
    // checkNotNullFromComponent throws a NullPointerException if the base component hands back a
    // null IokiService.
    return new DefaultGetRidesWithFailedPaymentsAction(Preconditions.checkNotNullFromComponent(baseComponent.iokiService()));
  }

  private DefaultGetOutstandingMoneyAmountAction defaultGetOutstandingMoneyAmountAction() {
    return new DefaultGetOutstandingMoneyAmountAction(defaultGetRidesWithFailedPaymentsAction());
  }

  private DefaultLoadPaymentSetupAction defaultLoadPaymentSetupAction() {
    // The three payment actions are passed positionally: method types, then methods, then the
    // preferred-method finder.
    return new DefaultLoadPaymentSetupAction(Preconditions.checkNotNullFromComponent(paymentActionsComponent.getPaymentMethodTypesAction()), Preconditions.checkNotNullFromComponent(paymentActionsComponent.getPaymentMethodsAction()), Preconditions.checkNotNullFromComponent(paymentActionsComponent.findPreferredPaymentMethodAction()));
  }

  private DefaultGetFailedPaymentDataAction defaultGetFailedPaymentDataAction() {
    return new DefaultGetFailedPaymentDataAction(defaultGetRidesWithFailedPaymentsAction(), Preconditions.checkNotNullFromComponent(baseComponent.bootstrapRepository()), defaultGetOutstandingMoneyAmountAction(), defaultLoadPaymentSetupAction());
  }

  private DefaultBookingListItemFormatter defaultBookingListItemFormatter() {
    // Takes the same five inputs as the BookingListModule formatter factory: three come from the
    // base component and two from the payment actions component.
    return new DefaultBookingListItemFormatter(Preconditions.checkNotNullFromComponent(baseComponent.context()), Preconditions.checkNotNullFromComponent(baseComponent.timeFormatter()), Preconditions.checkNotNullFromComponent(baseComponent.addressFormatter()), Preconditions.checkNotNullFromComponent(paymentActionsComponent.formatPaymentMethodAction()), Preconditions.checkNotNullFromComponent(paymentActionsComponent.formatMoneyAction()));
  }

  private StripeProvider stripeProvider() {
    // The provider is built from the context, the bootstrap repository and the publishable key,
    // all taken from the base component and each null-checked.
    return StripeModule_ProvideStripeProvider$lib_stripe_releaseFactory.provideStripeProvider$lib_stripe_release(stripeModule, Preconditions.checkNotNullFromComponent(baseComponent.context()), Preconditions.checkNotNullFromComponent(baseComponent.bootstrapRepository()), Preconditions.checkNotNullFromComponent(baseComponent.stripePublishableKey()));
  }

  private RxStripe rxStripe() {
    // A new StripeProvider is built for every RxStripe, so neither is shared across view models.
    return StripeModule_ProvidesRxStripe$lib_stripe_releaseFactory.providesRxStripe$lib_stripe_release(stripeModule, stripeProvider());
  }

  private DefaultStripePaymentResultAction defaultStripePaymentResultAction() {
    return new DefaultStripePaymentResultAction(rxStripe());
  }

  private DefaultFailedPaymentViewModel defaultFailedPaymentViewModel() {
    // formatMoneyAction is fetched again here, separately from the one given to the formatter;
    // whether both are the same object depends on paymentActionsComponent.
    return new DefaultFailedPaymentViewModel(defaultGetFailedPaymentDataAction(), Preconditions.checkNotNullFromComponent(paymentActionsComponent.formatMoneyAction()), defaultBookingListItemFormatter(), Preconditions.checkNotNullFromComponent(paymentActionsComponent.payOutstandingMoneyAction()), defaultStripePaymentResultAction());
  }

  @Override
  public FailedPaymentViewModel getViewModel() {
    // Returns a newly built view model on each call, so keeping one instance alive is up to the
    // caller.
    return defaultFailedPaymentViewModel();
  }

  public static final class Builder {
    private BaseComponent baseComponent;

    private StripeModule stripeModule;

    private PaymentActionsComponent paymentActionsComponent;

    private Builder() {
    }

    /**
     * checkNotNull throws at the setter on null input, so a bad argument fails there rather than
     * at build.
     */
    public Builder stripeModule(StripeModule stripeModuleParam) {
      this.stripeModule = Preconditions.checkNotNull(stripeModuleParam);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponentParam) {
      this.baseComponent = Preconditions.checkNotNull(baseComponentParam);
      return this;
    }

    public Builder paymentActionsComponent(
        PaymentActionsComponent paymentActionsComponentParam) {
      this.paymentActionsComponent = Preconditions.checkNotNull(paymentActionsComponentParam);
      return this;
    }

    public FailedPaymentComponent build() {
      // StripeModule is optional: a default instance is created when the caller never set one.
      if (stripeModule == null) {
        this.stripeModule = new StripeModule();
      }
      // checkBuilderRequirement throws an IllegalStateException naming the missing class if this
      // component was never supplied.
      Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
      Preconditions.checkBuilderRequirement(paymentActionsComponent, PaymentActionsComponent.class);
      return new DaggerFailedPaymentComponent(stripeModule, baseComponent, paymentActionsComponent);
    }
  }
}
