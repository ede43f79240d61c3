/*
 * Supplies the StartupListener for injection by passing the ActionListener from the given provider
 * to MarketingModule.bindLoginListener and returning the result, rejecting null.
 */
package marketing;

import auth.session.StartupListener;
import javax.inject.Provider;

public final class ActionFactory implements dagger.internal.Factory<StartupListener> {
    private final MarketingModule module;

    private final Provider<ActionListener> actionListenerProvider;

    public ActionFactory(MarketingModule module,
            Provider<ActionListener> actionListenerProvider) {
        this.module = module;
        this.actionListenerProvider = actionListenerProvider;
    }

    public static ActionFactory create(MarketingModule module,
            Provider<ActionListener> actionListenerProvider) {
        return new ActionFactory(module, actionListenerProvider);
    }

    /**
     * Callable without a factory instance; checkNotNullFromProvides throws NullPointerException if
     * bindLoginListener returns null.
     */
    public static StartupListener provideAction(MarketingModule module,
            ActionListener actionListener) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindLoginListener(actionListener));
    }

    /**
     * Asks the provider for a listener on each call and keeps no result here.
     */
    @Override
    public StartupListener get() {
        return provideAction(this.module, this.actionListenerProvider.get());
    }
}
