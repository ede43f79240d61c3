/*
 * Decides whether two ready states count as the same for the outside-area stream: their steps must
 * be equal under equals and their isIdle flags must match. TripMapStore passes it to
 * distinctUntilChanged, so returning true suppresses the later state.
 */
package app.booking;

import app.booking.state.RideState2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.journey.step.MapStateKt;

final class TripStateComparator extends Lambda<Boolean>
        implements Function2<RideState2.ReadyState, RideState2.ReadyState, Boolean> {
    public static final TripStateComparator INSTANCE = new TripStateComparator();

    TripStateComparator() {
        // The 2 is the arity Kotlin's Lambda base class expects for a two-argument function.
        super(2);
    }

    @Override
    public final Boolean invoke(RideState2.ReadyState a, RideState2.ReadyState b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        // For example, the same Origin step while the map goes from moving to idle gives false, so
        // that state reaches the area check.
        return Intrinsics.areEqual(a.getStep(), b.getStep())
                && MapStateKt.isIdle(a) == MapStateKt.isIdle(b);
    }
}
