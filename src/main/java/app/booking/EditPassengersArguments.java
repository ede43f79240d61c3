/*
 * Holds a passenger list and booking constraints as one value, with equality, hashing and text
 * output over both fields.
 */
package app.booking;

import app.booking2.BookingConstraints;
import app.ride3.Passenger;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EditPassengersArguments {
    private final List<Passenger> passengers;
    private final BookingConstraints constraints;

    public EditPassengersArguments(List<Passenger> passengers, BookingConstraints constraints) {
        Intrinsics.checkNotNullParameter(passengers, "passengers");
        Intrinsics.checkNotNullParameter(constraints, "constraints");
        // The list is stored as passed, not copied. Later changes to it by the caller show through
        // getPassengers and change equals and hashCode.
        this.passengers = passengers;
        this.constraints = constraints;
    }

    public final BookingConstraints getConstraints() {
        return this.constraints;
    }

    public final List<Passenger> getPassengers() {
        return this.passengers;
    }

    public String toString() {
        List list = this.passengers;
        BookingConstraints constraints = this.constraints;

        return "EditPassengersArguments(passengers=" + list + ", constraints=" + constraints + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if ((obj instanceof EditPassengersArguments)) {
            EditPassengersArguments arguments = (EditPassengersArguments) obj;
            // Lists compare by contents, so two arguments built from different but equal passenger
            // lists are equal.
            if (Intrinsics.areEqual(this.passengers, arguments.passengers)
                && Intrinsics.areEqual(this.constraints, arguments.constraints)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Combines the two field hashes as passengers*31 + constraints, matching equals over the
        // same two fields.
        return this.passengers.hashCode() * 31 + this.constraints.hashCode();
    }
}
