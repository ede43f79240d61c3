/*
 * Assembles the Stripe payment view models from a BaseComponent, a PaymentActionsComponent and
 * three modules. Each public accessor walks a chain of private methods: the view model asks for
 * its actions, the actions ask for RxStripe, and RxStripe asks for a StripeProvider. Each level
 * pulls its inputs, such as the context, bootstrap repository, publishable key and service, from
 * BaseComponent with a null check. The add-card path also builds a DefaultStripeInitAction from
 * the same three BaseComponent values.
 */
package com.dormeria.feature.payment.stripe;

import com.dormeria.BaseComponent;
import com.dormeria.domain.payment.actions.PaymentActionsComponent;
import com.dormeria.feature.payment.stripe.addcard.AddCreditCardActions;
import com.dormeria.feature.payment.stripe.addcard.AddCreditCardModule;
import com.dormeria.feature.payment.stripe.addcard.AddCreditCardModule_ProvidesAddCreditCardActionsFactory;
import com.dormeria.feature.payment.stripe.addcard.AddCreditCardViewModel;
import com.dormeria.feature.payment.stripe.addcard.DefaultAddCreditCardViewModel;
import com.dormeria.feature.payment.stripe.elriro.ElriRoActions;
import com.dormeria.feature.payment.stripe.elriro.ElriRoModule;
import com.dormeria.feature.payment.stripe.elriro.ElriRoModule_ProvidesElriRoActionsFactory;
import com.dormeria.feature.payment.stripe.elriro.ElriRoViewModel;
import com.dormeria.feature.payment.stripe.elriro.DefaultElriRoViewModel;
import com.dormeria.lib.stripe.DefaultStripeInitAction;
import com.dormeria.lib.stripe.RxStripe;
import com.dormeria.lib.stripe.StripeModule;
import com.dormeria.lib.stripe.StripeModule_ProvideStripeProvider$lib_stripe_releaseFactory;
import com.dormeria.lib.stripe.StripeModule_ProvidesRxStripe$lib_stripe_releaseFactory;
import com.dormeria.lib.stripe.StripeProvider;

import dagger.internal.Preconditions;

/**
 * Nothing is cached here. Every addCreditCardViewModel() or elriRoViewModel() call rebuilds the
 * whole graph, including a fresh StripeProvider and RxStripe.
 */
public final class DaggerStripePaymentComponent implements StripePaymentComponent {
  private final DaggerStripePaymentComponent stripePaymentComponent = this;

  /**
   * Modules and parent components are fixed at construction and shared by every accessor call.
   */
  private final AddCreditCardModule addCreditCardModule;

  private final PaymentActionsComponent paymentActionsComponent;

  private final BaseComponent baseComponent;

  /**
   * StripeModule supplies both the StripeProvider and the RxStripe built on it.
   */
  private final StripeModule stripeModule;

  private final ElriRoModule elriRoModule;

  private DaggerStripePaymentComponent(AddCreditCardModule addCreditCardModuleParam,
      ElriRoModule elriRoModuleParam, StripeModule stripeModuleParam,
      BaseComponent baseComponentParam, PaymentActionsComponent paymentActionsComponentParam) {

    this.addCreditCardModule = addCreditCardModuleParam;
    this.paymentActionsComponent = paymentActionsComponentParam;
    this.baseComponent = baseComponentParam;
    this.stripeModule = stripeModuleParam;
    this.elriRoModule = elriRoModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Built from the module with the context, bootstrap repository and publishable key. If any of
   * them is null, a NullPointerException is thrown when this is called, not at build().
   */
  private StripeProvider stripeProvider() {
    return StripeModule_ProvideStripeProvider$lib_stripe_releaseFactory.provideStripeProvider$lib_stripe_release(stripeModule, Preconditions.checkNotNullFromComponent(baseComponent.context()), Preconditions.checkNotNullFromComponent(baseComponent.bootstrapRepository()), Preconditions.checkNotNullFromComponent(baseComponent.stripePublishableKey()));
  }

  /**
   * Calls stripeProvider() each time, so every RxStripe wraps its own StripeProvider.
   */
  private RxStripe rxStripe() {
    return StripeModule_ProvidesRxStripe$lib_stripe_releaseFactory.providesRxStripe$lib_stripe_release(stripeModule, stripeProvider());
  }

  /**
   * Argument order matches providesAddCreditCardActions: the add-payment-method action from
   * PaymentActionsComponent, then the service, then a new RxStripe.
   */
  private AddCreditCardActions addCreditCardActions() {
    return AddCreditCardModule_ProvidesAddCreditCardActionsFactory.providesAddCreditCardActions(addCreditCardModule, Preconditions.checkNotNullFromComponent(paymentActionsComponent.addStripePaymentMethodAction()), Preconditions.checkNotNullFromComponent(baseComponent.iokiService()), rxStripe());
  }

  /**
   * Constructed directly rather than through a module, taking the context, publishable key and
   * bootstrap repository in that order. StripeProvider takes the key and repository in the
   * opposite order.
   */
  private DefaultStripeInitAction defaultStripeInitAction() {
    return new DefaultStripeInitAction(Preconditions.checkNotNullFromComponent(baseComponent.context()), Preconditions.checkNotNullFromComponent(baseComponent.stripePublishableKey()), Preconditions.checkNotNullFromComponent(baseComponent.bootstrapRepository()));
  }

  /**
   * Each call creates new actions and a new init action; nothing is shared between two view models
   * from this component.
   */
  private DefaultAddCreditCardViewModel defaultAddCreditCardViewModel() {
    return new DefaultAddCreditCardViewModel(addCreditCardActions(), defaultStripeInitAction());
  }

  private ElriRoActions elriRoActions() {
    // Argument order must follow providesElriRoActions. Both repositories come straight from
    // BaseComponent and are null-checked on every call.
    return ElriRoModule_ProvidesElriRoActionsFactory.providesElriRoActions(elriRoModule, Preconditions.checkNotNullFromComponent(paymentActionsComponent.addStripePaymentMethodAction()), Preconditions.checkNotNullFromComponent(baseComponent.userProfileRepository()), Preconditions.checkNotNullFromComponent(baseComponent.bootstrapRepository()), Preconditions.checkNotNullFromComponent(baseComponent.iokiService()), rxStripe());
  }

  /**
   * Needs only the ElriRo actions, so unlike the add-card path it creates no separate init action.
   */
  private DefaultElriRoViewModel defaultElriRoViewModel() {
    return new DefaultElriRoViewModel(elriRoActions());
  }

  /**
   * Returned under the interface type; callers receive a new DefaultAddCreditCardViewModel each
   * time.
   */
  @Override
  public AddCreditCardViewModel addCreditCardViewModel() {
    return defaultAddCreditCardViewModel();
  }

  /**
   * Same pattern as the add-card accessor: each call yields a new ElriRo view model with its own
   * RxStripe.
   */
  @Override
  public ElriRoViewModel elriRoViewModel() {
    return defaultElriRoViewModel();
  }

  /**
   * Collects modules and parent components, and each setter rejects null immediately with a
   * NullPointerException.
   */
  public static final class Builder {
    private AddCreditCardModule addCreditCardModule;

    private ElriRoModule elriRoModule;

    private StripeModule stripeModule;

    private BaseComponent baseComponent;

    private PaymentActionsComponent paymentActionsComponent;

    private Builder() {
    }

    public Builder addCreditCardModule(AddCreditCardModule addCreditCardModule) {
      this.addCreditCardModule = Preconditions.checkNotNull(addCreditCardModule);
      return this;
    }

    public Builder elriRoModule(ElriRoModule elriRoModule) {
      this.elriRoModule = Preconditions.checkNotNull(elriRoModule);
      return this;
    }

    public Builder stripeModule(StripeModule stripeModule) {
      this.stripeModule = Preconditions.checkNotNull(stripeModule);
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
     * The three modules default to fresh instances when unset. BaseComponent and
     * PaymentActionsComponent are required, and a missing one throws IllegalStateException naming
     * its class.
     */
    public StripePaymentComponent build() {
      if (addCreditCardModule == null) {
        this.addCreditCardModule = new AddCreditCardModule();
      }
      if (elriRoModule == null) {
        this.elriRoModule = new ElriRoModule();
      }
      if (stripeModule == null) {
        this.stripeModule = new StripeModule();
      }
      Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
      Preconditions.checkBuilderRequirement(paymentActionsComponent, PaymentActionsComponent.class);
      return new DaggerStripePaymentComponent(addCreditCardModule, elriRoModule, stripeModule, baseComponent, paymentActionsComponent);
    }
  }
}
