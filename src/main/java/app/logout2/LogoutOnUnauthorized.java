/*
 * ApiErrorMatcher that logs the user out when the backend answers 401. It notifies the
 * LogoutNotifier with cause BACKEND and reports a match, and it ignores the error list.
 */
package app.logout2;

import app.api.ApiErrorMatcher;

import com.dormeria.lib.api.models.ApiErrorBody;

import java.util.List;

import auth.session.LogoutCause;
import auth.session.LogoutNotifier;

public final class LogoutOnUnauthorized implements ApiErrorMatcher {

    private static final int UNAUTHORIZED_STATUS_CODE = 401;

    private final LogoutNotifier logoutNotifier;

    public LogoutOnUnauthorized(LogoutNotifier logoutNotifier) {
        this.logoutNotifier = logoutNotifier;
    }

    @Override
    public boolean matches(List<ApiErrorBody.ApiError> apiErrors, int statusCode) {
        // Only the status code decides the result; e.g. a 403 returns false without notifying,
        // while every 401 sends a logout notification.
        if (statusCode == UNAUTHORIZED_STATUS_CODE) {
            logoutNotifier.notifyLogout(LogoutCause.BACKEND);
            return true;
        } else {
            return false;
        }
    }
}
