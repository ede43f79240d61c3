/*
 * Dagger factory for the composite logout listener. Each get() asks its provider for the current
 * listener set and wraps it in a new composite, so every call yields a fresh object around
 * whatever set the provider returns.
 */
package auth.session;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LogoutCompositeListenerFactory implements Factory<LogoutCompositeListener> {
    private final Provider<Set<LogoutListener>> listenersProvider;

    public LogoutCompositeListenerFactory(Provider<Set<LogoutListener>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    public static LogoutCompositeListenerFactory create(Provider<Set<LogoutListener>> listenersProvider) {
        return new LogoutCompositeListenerFactory(listenersProvider);
    }

    /**
     * Static entry point that builds the composite from an already resolved set, without a
     * provider.
     */
    public static LogoutCompositeListener newInstance(Set<LogoutListener> set) {
        return new LogoutCompositeListener(set);
    }

    @Override // javax.inject.Provider
    public LogoutCompositeListener get() {
        return newInstance(this.listenersProvider.get());
    }
}
