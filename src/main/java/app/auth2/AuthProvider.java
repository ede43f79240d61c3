package app.auth2;

import app.api.PassengerApiService;

import lx.e_2;
import lx.i_2;

import userauth.UserAuthRepository;

public final class AuthProvider implements e_2<AuthState> {
  /**
   * Delegates to the given AuthFactory, so every call yields a new AuthState.
   */
  public static AuthState provideAuthState(AuthFactory instance, UserAuthRepository userAuthRepository, PassengerApiService apiService) {
    return i_2.e(instance.createAuthState(userAuthRepository, apiService));
  }
}
