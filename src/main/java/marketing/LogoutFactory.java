package marketing;

import auth.session.LogoutListener;
import ry.a_2;

/**
 * Exposes the LogoutActionListener as a LogoutListener through module.bindLogoutListener. The
 * listener's action must be set before onLogout fires.
 */
public final class LogoutFactory implements lx.e_2<LogoutListener> {
    private final MarketingModule module;

    private final a_2<LogoutActionListener> logoutListenerProvider;

    public LogoutFactory(MarketingModule module,
            a_2<LogoutActionListener> logoutListenerProvider) {
        this.module = module;
        this.logoutListenerProvider = logoutListenerProvider;
    }

    public static LogoutFactory create(MarketingModule module,
            a_2<LogoutActionListener> logoutListenerProvider) {
        return new LogoutFactory(module, logoutListenerProvider);
    }

    public static LogoutListener provideLogout(MarketingModule module,
            LogoutActionListener logoutListener) {
        return lx.i_2.e(module.bindLogoutListener(logoutListener));
    }

    @Override
    public LogoutListener get() {
        return provideLogout(this.module, this.logoutListenerProvider.get());
    }
}
