package app.booking

import app.booking.delegates.NavigateBack
import app.booking.state.RideState2
import app.journey.step.JourneyStepKt
import app.rx.StateSource
import de.halfbit.knot.CompositeKnot
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The booking screen's back button: a tap goes one step back (JourneyStepKt.goBack), and from a
 * step with no earlier one it leaves the screen. Leaving is the NavigateBack action, which the
 * cancel and offer delegates also emit; every one of them reaches [observeStatus] once.
 */
class BackButtonPresenter(
    private val knot: CompositeKnot<RideState2>,
) : StateSource<RideState2>, BackButtonClickSource, TripStatusSource, ReadySource {

    private val navigateBack = PublishSubject.create<Unit>()

    /** The back button shows while the current step has an earlier one to go back to. */
    private val backVisible = knot.state
        .map { state -> state is RideState2.ReadyState && JourneyStepKt.goBack(state.step) != null }
        .distinctUntilChanged()

    override fun onBackClick() {
        knot.change.accept(Change.BackClicked)
    }

    override fun observeStatus(): Observable<Unit> = navigateBack

    override fun observeReady(): Observable<Boolean> = backVisible

    override fun register(knot: CompositeKnot<RideState2>) {
        knot.registerPrime<Change, Any> {
            changes {
                reduce<Change.BackClicked> {
                    // The step before, its value demoted so that it is picked again (a confirmed one would move straight on).
                    val previousStep = (this as? RideState2.ReadyState)?.let { JourneyStepKt.goBack(it.step) }?.let(JourneyStepKt::unconfirmCurrent)
                    if (this is RideState2.ReadyState && previousStep != null) {
                        copy(step = previousStep).only
                    } else {
                        this + NavigateBack.INSTANCE
                    }
                }
            }
            actions {
                watch<NavigateBack> { navigateBack.onNext(Unit) }
            }
        }
    }

    private sealed class Change {
        data object BackClicked : Change()
    }
}
