/*
 * Dagger factory for the composite startup listener. Each get() fetches the current listener set
 * from its provider and wraps it in a new composite. The static newInstance builds one directly
 * from a set the caller has already resolved.
 */
package auth.session;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StartupCompositeListenerFactory implements Factory<StartupCompositeListener> {
    private final Provider<Set<StartupListener>> listenersProvider;

    public StartupCompositeListenerFactory(Provider<Set<StartupListener>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    public static StartupCompositeListenerFactory create(Provider<Set<StartupListener>> listenersProvider) {
        return new StartupCompositeListenerFactory(listenersProvider);
    }

    public static StartupCompositeListener newInstance(Set<StartupListener> set) {
        return new StartupCompositeListener(set);
    }

    @Override // javax.inject.Provider
    public StartupCompositeListener get() {
        return newInstance(this.listenersProvider.get());
    }
}
