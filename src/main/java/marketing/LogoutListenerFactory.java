package marketing;

/**
 * Supplies the LogoutActionListener from module.provideLogoutListener. Like the login side, it
 * needs nothing but the module.
 */
public final class LogoutListenerFactory implements lx.e_2<LogoutActionListener> {
    private final MarketingModule module;

    public LogoutListenerFactory(MarketingModule module) {
        this.module = module;
    }

    public static LogoutListenerFactory create(MarketingModule module) {
        return new LogoutListenerFactory(module);
    }

    public static LogoutActionListener provideLogoutListener(MarketingModule module) {
        return lx.i_2.e(module.provideLogoutListener());
    }

    @Override
    public LogoutActionListener get() {
        return provideLogoutListener(this.module);
    }
}
