package marketing.primer;

import app.ui.base.ScopedViewModel;

import kotlin.Unit;

import reactive.Observable2;

/**
 * Primer screen contract. State goes out as streams of decisions, close requests and loading
 * flags.
 */
public abstract class RideViewModel extends ScopedViewModel {
    public abstract Observable2<PrimerEvent.UserDecision> userDecisions();

    public abstract Observable2<Unit> closeRequests();

    public abstract Observable2<Boolean> loadingStates();

    public abstract void onEvent(PrimerEvent event);

    public abstract void refresh();

    public abstract void retry();
}
