/*
 * Callback invoked with the cause each time a logout is reported.
 */
package auth.session;

public interface LogoutListener {
    void onLogout(LogoutCause logoutCause);

}
