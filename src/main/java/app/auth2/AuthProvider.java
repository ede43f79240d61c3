/*
 * Static provide step that asks an AuthFactory for its AuthState.
 * Preconditions.checkNotNullFromProvides throws if the factory hands back null.
 */
package app.auth2;

import app.api.PassengerApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import userauth.UserAuthRepository;

public final class AuthProvider {
  public static AuthState provideAuthState(AuthFactory instance, UserAuthRepository userAuthRepository, PassengerApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.createAuthState(userAuthRepository, apiService));
  }
}
