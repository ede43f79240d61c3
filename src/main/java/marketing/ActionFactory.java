package marketing;

import auth.session.StartupListener;
import ry.a_2;

/**
 * Exposes the ActionListener as a StartupListener through module.bindLoginListener. The listener's
 * action must be set before onStartup fires.
 */
public final class ActionFactory implements lx.e_2<StartupListener> {
    private final MarketingModule module;

    private final a_2<ActionListener> actionListenerProvider;

    public ActionFactory(MarketingModule module,
            a_2<ActionListener> actionListenerProvider) {
        this.module = module;
        this.actionListenerProvider = actionListenerProvider;
    }

    public static ActionFactory create(MarketingModule module,
            a_2<ActionListener> actionListenerProvider) {
        return new ActionFactory(module, actionListenerProvider);
    }

    public static StartupListener provideAction(MarketingModule module,
            ActionListener actionListener) {
        return lx.i_2.e(module.bindLoginListener(actionListener));
    }

    @Override
    public StartupListener get() {
        return provideAction(this.module, this.actionListenerProvider.get());
    }
}
