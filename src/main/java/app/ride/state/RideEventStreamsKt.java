/*
 * Stream and predicate helpers over ride scenes and ride states. Two streams filter scenes by type
 * and map each match to Unit through a singleton acceptor, while a third never emits.
 * distinctIsActiveStatus reduces formatted states to an active flag with repeats removed. The
 * public predicates on a Ready state delegate to private checks of its ride mode and status, and
 * emitUnit pushes a fixed holder into a knot input.
 */
package app.ride.state;

import app.ride.FormattedValue;
import app.ride2.RideScene;
import app.ride2.RideState;
import app.ride2.RideState2;
import app.ride2.RideStatus;
import app.ui.ext.FunctionAdapter52;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RideEventStreamsKt {

    public static final Observable<Unit> toRideEvents(Observable<RideScene> scenes) {
        Intrinsics.checkNotNullParameter(scenes, "<this>");
        // ofType drops every scene that is not an IdleRideStatus, so only those scenes produce a
        // Unit event.
        Observable typed = scenes.ofType(IdleRideStatus.class);
        Intrinsics.checkExpressionValueIsNotNull(typed, "ofType(R::class.java)");
        Function1 acceptor = RideEventAcceptor.INSTANCE;
        Observable events = typed.map(x -> mapRideEvent(acceptor, x));
        Intrinsics.checkNotNullExpressionValue(events, "map(...)");
        return events;
    }

    private static final Unit mapRideEvent(Function1 fn, Object p0) {
        return (Unit) fn.invoke(p0);
    }

    /**
     * Ignores the scenes apart from the null check: the result neither emits nor completes, so
     * subscribers see no events.
     */
    public static final Observable<Unit> emptyEvents(Observable<RideScene> scenes) {
        Intrinsics.checkNotNullParameter(scenes, "<this>");
        Observable<Unit> empty = Observable.never();
        Intrinsics.checkNotNullExpressionValue(empty, "never(...)");
        return empty;
    }

    public static final Observable<Unit> toNoticeEvents(Observable<RideScene> scenes) {
        Intrinsics.checkNotNullParameter(scenes, "<this>");
        // Only NavigateBack scenes pass, and each becomes one Unit emission.
        Observable typed = scenes.ofType(RideScene.NavigateBack.class);
        Intrinsics.checkExpressionValueIsNotNull(typed, "ofType(R::class.java)");
        Function1 acceptor = RideNoticeAcceptor.INSTANCE;
        Observable notices = typed.map(x -> mapRideNotice(acceptor, x));
        Intrinsics.checkNotNullExpressionValue(notices, "map(...)");
        return notices;
    }

    private static final Unit mapRideNotice(Function1 fn, Object p0) {
        return (Unit) fn.invoke(p0);
    }

    public static final Observable<Boolean> distinctIsActiveStatus(Observable<FormattedValue<RideState2>> states) {
        Intrinsics.checkNotNullParameter(states, "<this>");
        final class IsActiveStatus extends Lambda implements Function1 {
            public IsActiveStatus() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                FormattedValue it = (FormattedValue) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                Object value = it.getValue();
                // Any value other than Ready maps to false.
                RideState2.Ready ready = value instanceof RideState2.Ready ? (RideState2.Ready) value : null;
                boolean active = false;
                if (ready != null) {
                    RideState state = ready.getRideStatus();
                    // Active means a Ready status that is not Arrival, Rating or Ended; for
                    // example Future gives true and MovingToPickup gives false.
                    if (!(state instanceof RideState.Active.Arrival)
                            && !(state instanceof RideState.Active.Rating)
                            && !(state instanceof RideState.Ended)) {
                        active = true;
                    }
                }
                return active;
            }
        }
        IsActiveStatus isActiveStatus = new IsActiveStatus();
        // distinctUntilChanged drops repeats, so a run of states that all map to true emits a
        // single true until the flag flips.
        Observable distinct = states.map(new FunctionAdapter52(isActiveStatus)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(distinct, "distinctUntilChanged(...)");
        return distinct;
    }

    private static final boolean isActiveCountdown(RideState2.Ready ready) {
        // True only in Active mode while the status is Future or Rating.
        return ready.getRideMode() == RideStatus.Active
                && (ready.getRideStatus() instanceof RideState.Active.Future
                || ready.getRideStatus() instanceof RideState.Active.Rating);
    }

    private static final boolean isOnTrip(RideState2.Ready ready) {
        return ready.getRideStatus() instanceof RideState.Active.Arrival;
    }

    private static final boolean isHistoricalNotice(RideState2.Ready ready) {
        // In Historical mode Future, Rating and Ended all count; in any other mode only Ended
        // does.
        return ready.getRideMode() == RideStatus.Historical
                ? ready.getRideStatus() instanceof RideState.Active.Future
                || ready.getRideStatus() instanceof RideState.Active.Rating
                || ready.getRideStatus() instanceof RideState.Ended
                : ready.getRideStatus() instanceof RideState.Ended;
    }

    public static final boolean isPickupPending(RideState2.Ready ready) {
        return isActiveCountdown(ready);
    }

    public static final boolean isInProgress(RideState2.Ready ready) {
        return isOnTrip(ready);
    }

    public static final boolean isHistoricalRelevant(RideState2.Ready ready) {
        return isHistoricalNotice(ready);
    }

    public static final void emitUnit(knot.Knot.Input<Object> consumer) {
        Intrinsics.checkNotNullParameter(consumer, "<this>");
        // The same NoOpTicketHolder singleton is sent on every call.
        consumer.accept(NoOpTicketHolder.INSTANCE);
    }
}
