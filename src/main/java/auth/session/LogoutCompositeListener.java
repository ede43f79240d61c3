/*
 * Fans one logout event out to every registered listener, passing each the same cause.
 */
package auth.session;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Set;

public final class LogoutCompositeListener implements LogoutNotifier {
    private final Set<LogoutListener> listeners;

    public LogoutCompositeListener(Set<LogoutListener> set) {
        Intrinsics.checkNotNullParameter(set, "listeners");
        this.listeners = set;
    }

    @Override
    public void notifyLogout(LogoutCause logoutCause) {
        Intrinsics.checkNotNullParameter(logoutCause, "logoutCause");
        // Calls listeners in the set's iteration order. An empty set does nothing, and an
        // exception from one listener ends the loop before later listeners run.
        Iterator<LogoutListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onLogout(logoutCause);
        }
    }
}
