package app.booking;

import app.itinerary.CancellationNote;
import nx.o_2;

public interface RideStateSource {
    /**
     * Despite the method name, the elements are CancellationNote values, not BookingState.
     */
    o_2<CancellationNote> observeStates();
}
