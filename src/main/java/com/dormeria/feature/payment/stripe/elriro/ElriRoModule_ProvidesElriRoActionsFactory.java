/*
 * Supplies ElriRoActions by passing one action, two repositories, the service and the Stripe
 * client to ElriRoModule.providesElriRoActions. The constructor only stores the module and the
 * five providers, and no dependency is touched until get() runs. create mirrors the constructor.
 * The static providesElriRoActions accepts values that are already resolved, so the non-null check
 * on the module's result stays in one place for both paths.
 */
package com.dormeria.feature.payment.stripe.elriro;

import com.dormeria.api.service.IokiService;
import com.dormeria.domain.payment.actions.AddStripePaymentMethodAction;
import com.dormeria.lib.stripe.RxStripe;
import com.dormeria.plugins.bootstrap.BootstrapRepository;
import com.dormeria.plugins.userprofile.UserProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds ElriRoActions through the module. Each get() resolves all five dependencies again and
 * calls the module once, so nothing is shared between calls.
 */
public final class ElriRoModule_ProvidesElriRoActionsFactory implements Factory<ElriRoActions> {
  private final ElriRoModule module;

  private final Provider<AddStripePaymentMethodAction> addStripePaymentMethodActionProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private final Provider<IokiService> iokiServiceProvider;

  private final Provider<RxStripe> stripeProvider;

  /**
   * Providers are stored, not called, so building this factory never constructs the repositories,
   * service or Stripe client; a provider that fails surfaces only later, inside get().
   */
  public ElriRoModule_ProvidesElriRoActionsFactory(ElriRoModule module,
      Provider<AddStripePaymentMethodAction> addStripePaymentMethodActionProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<IokiService> iokiServiceProvider, Provider<RxStripe> stripeProvider) {
    this.module = module;
    this.addStripePaymentMethodActionProvider = addStripePaymentMethodActionProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.iokiServiceProvider = iokiServiceProvider;
    this.stripeProvider = stripeProvider;
  }

  @Override
  public ElriRoActions get() {
    // Arguments must stay in the order providesElriRoActions declares: the profile repository
    // before the bootstrap repository, then the service and the Stripe client.
    return providesElriRoActions(module, addStripePaymentMethodActionProvider.get(), userProfileRepositoryProvider.get(), bootstrapRepositoryProvider.get(), iokiServiceProvider.get(), stripeProvider.get());
  }

  public static ElriRoModule_ProvidesElriRoActionsFactory create(ElriRoModule module,
      Provider<AddStripePaymentMethodAction> addStripePaymentMethodActionProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<IokiService> iokiServiceProvider, Provider<RxStripe> stripeProvider) {
    // Same as calling the constructor; it exists so wiring code can build the factory through a
    // static method alongside the other factories.
    return new ElriRoModule_ProvidesElriRoActionsFactory(module, addStripePaymentMethodActionProvider, userProfileRepositoryProvider, bootstrapRepositoryProvider, iokiServiceProvider, stripeProvider);
  }

  public static ElriRoActions providesElriRoActions(ElriRoModule instance,
      AddStripePaymentMethodAction addStripePaymentMethodAction,
      UserProfileRepository userProfileRepository, BootstrapRepository bootstrapRepository,
      IokiService iokiService, RxStripe stripe) {
    // A null from the module's method raises NullPointerException here; any non-null result is
    // returned as the module built it.
    return Preconditions.checkNotNullFromProvides(instance.providesElriRoActions(addStripePaymentMethodAction, userProfileRepository, bootstrapRepository, iokiService, stripe));
  }
}
