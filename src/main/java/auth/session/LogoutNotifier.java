/*
 * Entry point for reporting a logout; the composite listener forwards each report to every
 * listener.
 */
package auth.session;

public interface LogoutNotifier {
    void notifyLogout(LogoutCause logoutCause);

}
