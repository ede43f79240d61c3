package auth.session;

import fz.s_2;

import java.util.Iterator;
import java.util.Set;

/**
 * Passes the same cause to every listener in set order. An empty set does nothing, and a listener
 * that throws stops the rest.
 */
public final class LogoutCompositeListener implements LogoutNotifier {
    private final Set<LogoutListener> listeners;

    public LogoutCompositeListener(Set<LogoutListener> set) {
        s_2.g(set, "listeners");
        this.listeners = set;
    }

    @Override
    public void notifyLogout(LogoutCause logoutCause) {
        s_2.g(logoutCause, "logoutCause");
        Iterator<LogoutListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onLogout(logoutCause);
        }
    }
}
