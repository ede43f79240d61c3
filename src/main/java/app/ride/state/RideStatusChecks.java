/*
 * Predicates over a Ready ride state that ReduceFunction uses to pick a scene, plus a helper that
 * pushes UnusedStateObject into a knot input. Both predicates require the ride mode to be Active.
 */
package app.ride.state;

import app.ride2.RideState;
import app.ride2.RideState2;
import app.ride2.RideStatus;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import io.reactivex.functions.Consumer;

public final class RideStatusChecks {

    public static final boolean isActive(@NotNull RideState2.Ready $this$isActive) {
        return isActiveState($this$isActive);
    }

    private static final boolean isActiveState(RideState2.Ready $this$isActiveState) {
        // Example: Active mode with a Future status returns true, while a mode other than Active
        // returns false whatever the status.
        return $this$isActiveState.getRideMode() == RideStatus.Active && (($this$isActiveState.getRideStatus() instanceof RideState.Active.Future) || ($this$isActiveState.getRideStatus() instanceof RideState.Active.Rating));
    }

    public static final boolean isActiveWithWait(@NotNull RideState2.Ready $this$isActiveWithWait) {
        Intrinsics.checkNotNullParameter($this$isActiveWithWait, "<this>");
        // Short-circuit && makes the cast run only after the instanceof test passes, and
        // isRateable must also be true.
        return $this$isActiveWithWait.getRideMode() == RideStatus.Active && ($this$isActiveWithWait.getRideStatus() instanceof RideState.Active.Rating.Unrated) && ((RideState.Active.Rating.Unrated) $this$isActiveWithWait.getRideStatus()).isRateable();
    }

    public static final void emitDefault(@NotNull knot.Knot.Input<Object> $this$emitDefault) {
        Intrinsics.checkNotNullParameter($this$emitDefault, "<this>");
        // Emits the change type for which ChangesHandler registers ReduceFunction.
        $this$emitDefault.accept(UnusedStateObject.INSTANCE);
    }
}
