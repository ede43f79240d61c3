/*
 * Dagger factory for the composite registration listener. Each get() resolves the current set of
 * registration actions from its provider and wraps it in a new composite. The static newInstance
 * does the same for a set the caller has already resolved.
 */
package auth.session;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionCompositeListenerFactory implements Factory<SessionCompositeListener> {
    private final Provider<Set<RegistrationAction>> listenersProvider;

    public SessionCompositeListenerFactory(Provider<Set<RegistrationAction>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    public static SessionCompositeListenerFactory create(Provider<Set<RegistrationAction>> listenersProvider) {
        return new SessionCompositeListenerFactory(listenersProvider);
    }

    public static SessionCompositeListener newInstance(Set<RegistrationAction> set) {
        return new SessionCompositeListener(set);
    }

    @Override // javax.inject.Provider
    public SessionCompositeListener get() {
        return newInstance(this.listenersProvider.get());
    }
}
