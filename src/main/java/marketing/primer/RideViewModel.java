/*
 * Declares the view-model contract: Observable streams for user decisions, close requests and
 * loading state, plus entry points for incoming PrimerEvents, refresh and retry.
 */
package marketing.primer;

import app.ui.base.ScopedViewModel;

import kotlin.Unit;

import io.reactivex.Observable;

public abstract class RideViewModel extends ScopedViewModel {
    public abstract Observable<PrimerEvent.UserDecision> userDecisions();

    public abstract Observable<Unit> closeRequests();

    public abstract Observable<Boolean> loadingStates();

    public abstract void onEvent(PrimerEvent event);

    public abstract void refresh();

    public abstract void retry();
}
