package app.booking.delegates;

import app.booking.DepartureSource;
import app.fragment.ViewBinder;
import app.map.RideCreationFragment;

import fz.s_2;

import nx.o_2;

/**
 * Forwards observeDepartures to the single wrapped DepartureSource and returns its result
 * unchanged. It adds no behaviour of its own.
 */
public final class BottomSheetDelegate implements DepartureSource {
    private final DepartureSource bottomSheetDelegate;

    public BottomSheetDelegate(DepartureSource departureSource) {
        s_2.g(departureSource, "bottomSheetDelegate");
        this.bottomSheetDelegate = departureSource;
    }

    @Override
    public o_2<ViewBinder<RideCreationFragment>> observeDepartures() {
        return this.bottomSheetDelegate.observeDepartures();
    }
}
