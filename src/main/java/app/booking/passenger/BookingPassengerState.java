/*
 * Holds the passenger list of a booking as an immutable value: copy builds a fresh state around a
 * given list, and equals, hashCode and toString all delegate to that list, so two states are equal
 * exactly when their lists are equal element by element.
 */
package app.booking.passenger;

import java.util.List;

import app.ride3.Passenger;

import kotlin.jvm.internal.Intrinsics;

public final class BookingPassengerState {

    private final List<Passenger> passengers;

    public BookingPassengerState(List<Passenger> list) {
        Intrinsics.checkNotNullParameter(list, "passengers");
        // The list reference is stored as given, so later changes a caller makes to that list are
        // visible through getPassengers.
        this.passengers = list;
    }

    public final BookingPassengerState copy(List<Passenger> list) {
        Intrinsics.checkNotNullParameter(list, "passengers");
        return new BookingPassengerState(list);
    }

    public final List<Passenger> getPassengers() {
        return this.passengers;
    }

    public boolean equals(Object o2) {
        if (this == o2) {
            return true;
        }
        if (!(o2 instanceof BookingPassengerState)) {
            return false;
        }
        BookingPassengerState bookingPassengerState = (BookingPassengerState) o2;
        if (!Intrinsics.areEqual(this.passengers, bookingPassengerState.passengers)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.passengers.hashCode();
    }

    public String toString() {
        return "BookingPassengerState(passengers=" + this.passengers + ")";
    }
}
