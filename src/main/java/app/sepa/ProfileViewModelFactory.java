/*
 * Supplies DefaultSepaListActions to the Dagger graph. On each get() it draws one value from each
 * of six providers and passes them, in a fixed order, to the DefaultSepaListActions constructor
 * through newInstance. No module is involved, because the class is constructed directly.
 */
package app.sepa;

import app.bootstrap.BootstrapSource;

import app.payment2.PaymentMethodMapper;
import app.payment2.PaymentMethodsSource;
import app.payment2.ReceiptLookup;

import app.ui.productselection.ProductListProvider;

import app.userprofile.UserProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModelFactory implements Factory<DefaultSepaListActions> {
  private final Provider<ReceiptLookup> apiProvider;

  private final Provider<PaymentMethodsSource> sessionProvider;

  private final Provider<PaymentMethodMapper> preferencesProvider;

  /**
   * Provides the UserProfileRepository, the fourth constructor argument. The names of these fields
   * differ from the types they carry, so match each provider by its type, not its name.
   */
  private final Provider<UserProfileRepository> firebaseProvider;

  private final Provider<BootstrapSource> analyticsProvider;

  private final Provider<ProductListProvider> resourceProvider;

  public ProfileViewModelFactory(Provider<ReceiptLookup> apiProvider,
      Provider<PaymentMethodsSource> sessionProvider,
      Provider<PaymentMethodMapper> preferencesProvider,
      Provider<UserProfileRepository> firebaseProvider,
      Provider<BootstrapSource> analyticsProvider,
      Provider<ProductListProvider> resourceProvider) {
    this.apiProvider = apiProvider;
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.firebaseProvider = firebaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DefaultSepaListActions get() {
    // Each provider is queried once per call, in field order, so six lookups happen every time a
    // DefaultSepaListActions is requested. Nothing is cached between calls.
    return newInstance(apiProvider.get(), sessionProvider.get(), preferencesProvider.get(), firebaseProvider.get(), analyticsProvider.get(), resourceProvider.get());
  }

  public static ProfileViewModelFactory create(Provider<ReceiptLookup> apiProvider,
      Provider<PaymentMethodsSource> sessionProvider,
      Provider<PaymentMethodMapper> preferencesProvider,
      Provider<UserProfileRepository> firebaseProvider,
      Provider<BootstrapSource> analyticsProvider,
      Provider<ProductListProvider> resourceProvider) {
    return new ProfileViewModelFactory(apiProvider, sessionProvider, preferencesProvider, firebaseProvider, analyticsProvider, resourceProvider);
  }

  /**
   * Builds the actions from values already in hand. Arguments must follow the constructor's order:
   * receipt lookup, payment methods source, mapper, profile repository, bootstrap source, product
   * list provider.
   */
  public static DefaultSepaListActions newInstance(ReceiptLookup api, PaymentMethodsSource session,
      PaymentMethodMapper preferences, UserProfileRepository firebase,
      BootstrapSource analytics, ProductListProvider resource) {
    return new DefaultSepaListActions(api, session, preferences, firebase, analytics, resource);
  }
}
