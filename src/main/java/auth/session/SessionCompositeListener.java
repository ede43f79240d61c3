/*
 * Forwards a registration event to every registration action in the injected set.
 */
package auth.session;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Set;

public final class SessionCompositeListener implements Action {
    private final Set<RegistrationAction> listeners;

    public SessionCompositeListener(Set<RegistrationAction> set) {
        Intrinsics.checkNotNullParameter(set, "listeners");
        this.listeners = set;
    }

    @Override
    public void notifyRegistration() {
        // Runs in the set's iteration order. Nothing happens for an empty set, and an action that
        // throws stops the rest.
        Iterator<RegistrationAction> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onRegistration();
        }
    }
}
