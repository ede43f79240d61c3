/*
 * Logout hook that wipes the stored credentials by clearing the repository, whatever the logout
 * cause.
 */
package userauth;

import auth.session.LogoutCause;
import auth.session.LogoutListener;
import kotlin.jvm.internal.Intrinsics;

public final class AuthorizationLogoutListener implements LogoutListener {
    private final UserAuthRepository userAuthRepository;

    public AuthorizationLogoutListener(UserAuthRepository userAuthRepository) {
        Intrinsics.checkNotNullParameter(userAuthRepository, "userAuthRepository");
        this.userAuthRepository = userAuthRepository;
    }

    @Override
    public void onLogout(LogoutCause logoutCause) {
        Intrinsics.checkNotNullParameter(logoutCause, "logoutCause");
        // With UserAuthRepositoryImpl, clear() writes null to the store and pushes an empty
        // Optional to observers.
        this.userAuthRepository.clear();
    }
}
