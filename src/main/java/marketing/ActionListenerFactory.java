/*
 * Supplies ActionListener instances from MarketingModule.provideLoginListener, failing with
 * NullPointerException if that returns null.
 */
package marketing;

public final class ActionListenerFactory implements dagger.internal.Factory<ActionListener> {
    private final MarketingModule module;

    public ActionListenerFactory(MarketingModule module) {
        this.module = module;
    }

    public static ActionListenerFactory create(MarketingModule module) {
        return new ActionListenerFactory(module);
    }

    public static ActionListener provideActionListener(MarketingModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideLoginListener());
    }

    /**
     * Calls the module on every get() and keeps no instance of its own.
     */
    @Override
    public ActionListener get() {
        return provideActionListener(this.module);
    }
}
