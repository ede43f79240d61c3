/*
 * Holds the limits and choices for one booking: the allowed passenger types, passenger options and
 * ride options, a passenger cap and a flag about asking for a name. It is an immutable value whose
 * equality and hash cover all five fields, so two instances built from equal lists and numbers
 * compare equal and hash alike.
 */
package app.booking2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class BookingConstraints implements Serializable {
    private final int maxPassengers;
    private final List<PassengerOption> passengerOptions;
    private final List<PassengerType> passengerTypes;
    private final List<RideOption> rideOptions;
    private final boolean userShouldEnterNameIfNoPublicTransportTicket;

    /**
     * The three lists must be non-null, or the Kotlin check throws NullPointerException naming the
     * parameter. They are kept as passed, without a copy, so a caller that later changes a list
     * also changes what the getters return. maxPassengers is stored with no range check.
     */
    public BookingConstraints(List<PassengerType> passengerTypes, List<? extends PassengerOption> passengerOptions, List<? extends RideOption> rideOptions, int maxPassengers, boolean userShouldEnterNameIfNoPublicTransportTicket) {
        Intrinsics.checkNotNullParameter(passengerTypes, "passengerTypes");
        Intrinsics.checkNotNullParameter(passengerOptions, "passengerOptions");
        Intrinsics.checkNotNullParameter(rideOptions, "rideOptions");
        this.passengerTypes = passengerTypes;
        // The casts drop the wildcard so the getters can return List<PassengerOption> and
        // List<RideOption>; no element is checked or converted.
        this.passengerOptions = (List<PassengerOption>) passengerOptions;
        this.rideOptions = (List<RideOption>) rideOptions;
        this.maxPassengers = maxPassengers;
        this.userShouldEnterNameIfNoPublicTransportTicket = userShouldEnterNameIfNoPublicTransportTicket;
    }

    public final int getMaxPassengers() {
        return this.maxPassengers;
    }

    public final List<PassengerOption> getPassengerOptions() {
        return this.passengerOptions;
    }

    public final List<PassengerType> getPassengerTypes() {
        return this.passengerTypes;
    }

    public final List<RideOption> getRideOptions() {
        return this.rideOptions;
    }

    public final boolean getUserShouldEnterNameIfNoPublicTransportTicket() {
        return this.userShouldEnterNameIfNoPublicTransportTicket;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookingConstraints)) {
            return false;
        }
        BookingConstraints bookingConstraints = (BookingConstraints) obj;
        // The lists compare element by element in order, so the same options in another order make
        // two constraints unequal.
        return Intrinsics.areEqual(this.passengerTypes, bookingConstraints.passengerTypes) && Intrinsics.areEqual(this.passengerOptions, bookingConstraints.passengerOptions) && Intrinsics.areEqual(this.rideOptions, bookingConstraints.rideOptions) && this.maxPassengers == bookingConstraints.maxPassengers && this.userShouldEnterNameIfNoPublicTransportTicket == bookingConstraints.userShouldEnterNameIfNoPublicTransportTicket;
    }

    public int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 at each step; for
        // example, a true flag adds 1231 at the end and a false one adds 1237.
        return (((((((this.passengerTypes.hashCode() * 31) + this.passengerOptions.hashCode()) * 31) + this.rideOptions.hashCode()) * 31) + Integer.hashCode(this.maxPassengers)) * 31) + Boolean.hashCode(this.userShouldEnterNameIfNoPublicTransportTicket);
    }

    public String toString() {
        List<PassengerType> list = this.passengerTypes;
        List<PassengerOption> list2 = this.passengerOptions;
        List<RideOption> list3 = this.rideOptions;
        int i = this.maxPassengers;
        return "BookingConstraints(passengerTypes=" + list + ", passengerOptions=" + list2 + ", rideOptions=" + list3 + ", maxPassengers=" + i + ", userShouldEnterNameIfNoPublicTransportTicket=" + this.userShouldEnterNameIfNoPublicTransportTicket + ")";
    }
}
