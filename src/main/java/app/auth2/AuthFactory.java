package app.auth2;

import app.api.PassengerApiService;

import fz.s_2;

import userauth.UserAuthRepository;

public final class AuthFactory {
  /**
   * Every call returns a new PostAuthUpdateLanguageAction as the AuthState. Nothing is cached.
   */
  public final AuthState createAuthState(UserAuthRepository userAuthRepository, PassengerApiService apiService) {
    s_2.g(userAuthRepository, "userAuthRepository");
    s_2.g(apiService, "apiService");
    return new PostAuthUpdateLanguageAction(userAuthRepository, apiService);
  }
}
