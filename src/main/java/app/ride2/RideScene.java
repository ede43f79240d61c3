/*
 * Navigation outcomes a ride screen can produce, modelled as an interface with five final nested
 * implementations. Two of them carry no data and exist only as single INSTANCE objects behind
 * private constructors. The other three wrap the arguments their destination needs and compare by
 * value. Callers can branch on the concrete type and read arguments through getters, and no
 * implementation has a setter.
 */
package app.ride2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.booking2.BookingConstraints;
import app.ride3.Passenger;
import app.ride3.RatingArgs;
import app.ride3.Tickets;

public interface RideScene {

    /**
     * The private constructor leaves INSTANCE as the only object. equals still accepts any
     * CompleteScene, and hashCode returns a fixed constant so it stays consistent with equals.
     */
    public final class CompleteScene implements RideScene {
        public static final CompleteScene INSTANCE = new CompleteScene();

        private CompleteScene() {
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof CompleteScene);
        }

        public int hashCode() {
            return -214282948;
        }

        public String toString() {
            return "CompleteScene";
        }
    }

    /**
     * Uses the same singleton layout as CompleteScene, with its own fixed hash and name.
     */
    public final class NavigateBack implements RideScene {
        public static final NavigateBack INSTANCE = new NavigateBack();

        private NavigateBack() {
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof NavigateBack);
        }

        public int hashCode() {
            return 943518319;
        }

        public String toString() {
            return "NavigateBack";
        }
    }

    /**
     * All three arguments are required and kept as given; the passenger list is not copied.
     */
    public final class NavigateToEditPassengers implements RideScene {
        private final List<Passenger> passengers;
        private final BookingConstraints constraints;
        private final String rideId;

        public NavigateToEditPassengers(List<Passenger> passengers, BookingConstraints constraints, String rideId) {
            Intrinsics.checkNotNullParameter(passengers, "passengers");
            Intrinsics.checkNotNullParameter(constraints, "constraints");
            Intrinsics.checkNotNullParameter(rideId, "rideId");
            this.passengers = passengers;
            this.constraints = constraints;
            this.rideId = rideId;
        }

        public final List<Passenger> getPassengers() {
            return this.passengers;
        }

        public final BookingConstraints getConstraints() {
            return this.constraints;
        }

        public final String getRideId() {
            return this.rideId;
        }

        /**
         * Equal only when passengers, constraints and rideId all match, checked in that order with
         * an early return.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigateToEditPassengers)) {
                return false;
            }
            NavigateToEditPassengers navigateToEditPassengers = (NavigateToEditPassengers) obj;
            if (!Intrinsics.areEqual(this.passengers, navigateToEditPassengers.passengers)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.constraints, navigateToEditPassengers.constraints)) {
                return false;
            }
            return Intrinsics.areEqual(this.rideId, navigateToEditPassengers.rideId);
        }

        /**
         * Fold with 31 as the multiplier; no null guard is needed because the constructor rejects
         * nulls.
         */
        public int hashCode() {
            return (((this.passengers.hashCode() * 31) + this.constraints.hashCode()) * 31) + this.rideId.hashCode();
        }

        public String toString() {
            return "NavigateToEditPassengers(passengers=" + this.passengers + ", constraints=" + this.constraints + ", rideId=" + this.rideId + ")";
        }
    }

    /**
     * Single-field wrapper, so equality and hashing come straight from ratingArgs, and two scenes
     * built from equal args are interchangeable.
     */
    public final class NavigateToRating implements RideScene {
        private final RatingArgs ratingArgs;

        public NavigateToRating(RatingArgs ratingArgs) {
            Intrinsics.checkNotNullParameter(ratingArgs, "ratingArgs");
            this.ratingArgs = ratingArgs;
        }

        public final RatingArgs getRatingArgs() {
            return this.ratingArgs;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof NavigateToRating) && Intrinsics.areEqual(this.ratingArgs, ((NavigateToRating) obj).ratingArgs);
        }

        public int hashCode() {
            // Returns the wrapped value's hash unchanged; for example, args hashing to 7 give a
            // scene hashing to 7.
            return this.ratingArgs.hashCode();
        }

        public String toString() {
            return "NavigateToRating(ratingArgs=" + this.ratingArgs + ")";
        }
    }

    /**
     * Mirrors NavigateToRating but wraps a required Tickets value.
     */
    public final class NavigateToTicket implements RideScene {
        private final Tickets ticketData;

        public NavigateToTicket(Tickets ticketData) {
            Intrinsics.checkNotNullParameter(ticketData, "ticketData");
            this.ticketData = ticketData;
        }

        public final Tickets getTicketData() {
            return this.ticketData;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof NavigateToTicket) && Intrinsics.areEqual(this.ticketData, ((NavigateToTicket) obj).ticketData);
        }

        public int hashCode() {
            return this.ticketData.hashCode();
        }

        public String toString() {
            return "NavigateToTicket(ticketData=" + this.ticketData + ")";
        }
    }
}
