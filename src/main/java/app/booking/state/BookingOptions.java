/*
 * Pairs a passenger list with a list of ride options as an immutable holder. copy returns a fresh
 * instance, and equality compares both lists by content.
 */
package app.booking.state;

import app.booking2.RideOption;
import app.ride3.Passenger;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BookingOptions {
    private final List<Passenger> passengers;
    private final List<RideOption> rideOptions;

    /**
     * Both lists must be non-null and are stored as given, not copied, so later changes by the
     * caller to either list show up here and in equals and hashCode. The wildcard list is viewed
     * as List<RideOption> through an unchecked cast.
     */
    public BookingOptions(List<Passenger> passengers, List<? extends RideOption> rideOptions) {
        Intrinsics.checkNotNullParameter(passengers, "passengers");
        Intrinsics.checkNotNullParameter(rideOptions, "rideOptions");
        this.passengers = passengers;
        this.rideOptions = (List<RideOption>) rideOptions;
    }

    /**
     * Bit 1 of mask keeps the current passengers and bit 2 the current ride options, so mask 3
     * gives an equal copy and mask 0 uses both arguments. The trailing parameter is ignored.
     */
    public static BookingOptions copy$default(BookingOptions bookingOptions, List passengers, List rideOptions, int mask, Object obj) {
        if ((mask & 1) != 0) {
            passengers = bookingOptions.passengers;
        }
        if ((mask & 2) != 0) {
            rideOptions = bookingOptions.rideOptions;
        }
        return bookingOptions.copy(passengers, rideOptions);
    }

    public final BookingOptions copy(List<Passenger> passengers, List<? extends RideOption> rideOptions) {
        Intrinsics.checkNotNullParameter(passengers, "passengers");
        Intrinsics.checkNotNullParameter(rideOptions, "rideOptions");
        return new BookingOptions(passengers, rideOptions);
    }

    public final List<Passenger> getPassengers() {
        return this.passengers;
    }

    public final List<RideOption> getRideOptions() {
        return this.rideOptions;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookingOptions)) {
            return false;
        }
        BookingOptions bookingOptions = (BookingOptions) obj;
        if (!Intrinsics.areEqual(this.passengers, bookingOptions.passengers) || !Intrinsics.areEqual(this.rideOptions, bookingOptions.rideOptions)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (this.passengers.hashCode() * 31) + this.rideOptions.hashCode();
    }

    public String toString() {
        return "BookingOptions(passengers=" + this.passengers + ", rideOptions=" + this.rideOptions + ')';
    }
}
