/*
 * Builds the DefaultUserProfileRepository from three dependencies, each drawn from its own
 * provider: the passenger API service, the user auth repository and a LogoutListener. On every
 * get() they are fetched in that order and passed to UserModule.provideRepository, which
 * null-checks each one and constructs a new repository.
 */
package app.di;

import app.api.PassengerApiService;

import app.userprofile.DefaultUserProfileRepository;
import app.userprofile.LogoutListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import userauth.UserAuthRepository;

public final class RepositoryFactory implements Factory<DefaultUserProfileRepository> {
  private final UserModule module;

  private final Provider<PassengerApiService> apiServiceProvider;

  private final Provider<UserAuthRepository> userAuthProvider;

  /**
   * The same LogoutListener type also feeds ListenerProviderFactory, where it is exposed as the
   * LogoutHandler. The repository and the handler share one listener only if this provider yields
   * the same instance.
   */
  private final Provider<LogoutListener> logoutListenerProvider;

  public RepositoryFactory(UserModule module,
      Provider<PassengerApiService> apiServiceProvider,
      Provider<UserAuthRepository> userAuthProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.userAuthProvider = userAuthProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public DefaultUserProfileRepository get() {
    return provideRepository(module, apiServiceProvider.get(), userAuthProvider.get(), logoutListenerProvider.get());
  }

  public static RepositoryFactory create(UserModule module,
      Provider<PassengerApiService> apiServiceProvider,
      Provider<UserAuthRepository> userAuthProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new RepositoryFactory(module, apiServiceProvider, userAuthProvider, logoutListenerProvider);
  }

  public static DefaultUserProfileRepository provideRepository(UserModule instance,
      PassengerApiService apiService, UserAuthRepository userAuthRepository,
      LogoutListener listener) {
    return Preconditions.checkNotNull(instance.provideRepository(apiService, userAuthRepository, listener));
  }
}
