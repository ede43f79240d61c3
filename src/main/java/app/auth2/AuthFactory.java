/*
 * Builds the AuthState used by the rest of this package. Both arguments are null-checked first,
 * then wrapped in a new PostAuthUpdateLanguageAction, which is returned as the AuthState.
 */
package app.auth2;

import app.api.PassengerApiService;

import kotlin.jvm.internal.Intrinsics;

import userauth.UserAuthRepository;

public final class AuthFactory {
  public final AuthState createAuthState(UserAuthRepository userAuthRepository, PassengerApiService apiService) {
    Intrinsics.checkNotNullParameter(userAuthRepository, "userAuthRepository");
    Intrinsics.checkNotNullParameter(apiService, "apiService");
    return new PostAuthUpdateLanguageAction(userAuthRepository, apiService);
  }
}
