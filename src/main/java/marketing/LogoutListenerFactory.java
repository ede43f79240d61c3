/*
 * Supplies LogoutActionListener instances from MarketingModule.provideLogoutListener, which needs
 * no inputs; a null result throws NullPointerException.
 */
package marketing;

public final class LogoutListenerFactory implements dagger.internal.Factory<LogoutActionListener> {
    private final MarketingModule module;

    public LogoutListenerFactory(MarketingModule module) {
        this.module = module;
    }

    public static LogoutListenerFactory create(MarketingModule module) {
        return new LogoutListenerFactory(module);
    }

    public static LogoutActionListener provideLogoutListener(MarketingModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideLogoutListener());
    }

    /**
     * Keeps no instance, so every get() calls the module again.
     */
    @Override
    public LogoutActionListener get() {
        return provideLogoutListener(this.module);
    }
}
