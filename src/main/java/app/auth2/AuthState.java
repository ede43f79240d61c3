package app.auth2;

import sy.j0_2;

import wy.d_2;

/**
 * AuthFactory supplies this as a PostAuthUpdateLanguageAction.
 */
public interface AuthState {
  Object refreshSession(d_2<? super j0_2> continuation);
}
