/*
 * Supplies the LogoutListener by handing the LogoutActionListener from its provider to
 * MarketingModule.bindLogoutListener, rejecting a null result.
 */
package marketing;

import auth.session.LogoutListener;
import javax.inject.Provider;

public final class LogoutFactory implements dagger.internal.Factory<LogoutListener> {
    private final MarketingModule module;

    private final Provider<LogoutActionListener> logoutListenerProvider;

    public LogoutFactory(MarketingModule module,
            Provider<LogoutActionListener> logoutListenerProvider) {
        this.module = module;
        this.logoutListenerProvider = logoutListenerProvider;
    }

    public static LogoutFactory create(MarketingModule module,
            Provider<LogoutActionListener> logoutListenerProvider) {
        return new LogoutFactory(module, logoutListenerProvider);
    }

    /**
     * Static form for callers that hold the listener already; a null from the module raises
     * NullPointerException.
     */
    public static LogoutListener provideLogout(MarketingModule module,
            LogoutActionListener logoutListener) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindLogoutListener(logoutListener));
    }

    /**
     * Gets a listener from the provider on each call; any reuse of one listener is decided by that
     * provider, not here.
     */
    @Override
    public LogoutListener get() {
        return provideLogout(this.module, this.logoutListenerProvider.get());
    }
}
