/*
 * Maps any ride state to the Boolean returned by isDragging; TripMapStore feeds this into its busy
 * stream.
 */
package app.booking;

import app.booking.state.RideState2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.journey.step.MapStateKt;

public final class PickerVisibilityMapper extends Lambda implements Function1 {

    public PickerVisibilityMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The argument must be a RideState2; any other type fails the cast.
        return MapStateKt.isDragging((RideState2) it);
    }
}
