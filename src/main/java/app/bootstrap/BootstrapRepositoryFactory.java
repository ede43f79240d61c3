/*
 * Dagger factory for BootstrapSource: each get() takes the API service, LogoutHandler and user
 * auth repository from their providers and hands them to
 * BootstrapModule.provideBootstrapRepository. Nothing is cached here, so every get() builds a new
 * repository.
 */
package app.bootstrap;

import app.api.PassengerApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import userauth.UserAuthRepository;

public final class BootstrapRepositoryFactory implements Factory<BootstrapSource> {
  private final BootstrapModule module;

  private final Provider<PassengerApiService> apiServiceProvider;

  private final Provider<LogoutHandler> logoutListenerProvider;

  private final Provider<UserAuthRepository> userAuthRepositoryProvider;

  public BootstrapRepositoryFactory(BootstrapModule module,
      Provider<PassengerApiService> apiServiceProvider,
      Provider<LogoutHandler> logoutListenerProvider,
      Provider<UserAuthRepository> userAuthRepositoryProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.logoutListenerProvider = logoutListenerProvider;
    this.userAuthRepositoryProvider = userAuthRepositoryProvider;
  }

  @Override
  public BootstrapSource get() {
    // The three providers are asked anew on every call, in argument order.
    return provideInstance(module, apiServiceProvider.get(), logoutListenerProvider.get(), userAuthRepositoryProvider.get());
  }

  /**
   * Only stores the module and providers; nothing is resolved until get() is called.
   */
  public static BootstrapRepositoryFactory create(BootstrapModule module,
      Provider<PassengerApiService> apiServiceProvider,
      Provider<LogoutHandler> logoutListenerProvider,
      Provider<UserAuthRepository> userAuthRepositoryProvider) {
    return new BootstrapRepositoryFactory(module, apiServiceProvider, logoutListenerProvider, userAuthRepositoryProvider);
  }

  public static BootstrapSource provideInstance(BootstrapModule module,
      PassengerApiService apiService, LogoutHandler logoutListener,
      UserAuthRepository userAuthRepository) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(module.provideBootstrapRepository(apiService, logoutListener, userAuthRepository));
  }
}
