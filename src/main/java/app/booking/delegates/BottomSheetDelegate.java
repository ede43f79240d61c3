/*
 * Wraps one DepartureSource, rejecting null at construction, and passes observeDepartures straight
 * through, so subscribers get the wrapped source's own stream.
 */
package app.booking.delegates;

import app.booking.DepartureSource;
import app.fragment.ViewBinder;
import app.map.RideCreationFragment;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

public final class BottomSheetDelegate implements DepartureSource {
    private final DepartureSource bottomSheetDelegate;

    public BottomSheetDelegate(DepartureSource departureSource) {
        // A null source throws here, labelled with the field name.
        Intrinsics.checkNotNullParameter(departureSource, "bottomSheetDelegate");
        this.bottomSheetDelegate = departureSource;
    }

    @Override
    public Observable<ViewBinder<RideCreationFragment>> observeDepartures() {
        return this.bottomSheetDelegate.observeDepartures();
    }
}
