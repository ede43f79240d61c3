/*
 * Closed set of user actions on the ride details screen, each a stateless singleton. The fragment
 * compares an event against these instances with equals to choose between navigating up and
 * opening ride cancellation.
 */
package app.ride.details;

public interface RideDetailsEvent {

    final class BackPressed implements RideDetailsEvent {
        public static final RideDetailsEvent.BackPressed INSTANCE = new RideDetailsEvent.BackPressed();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Equality depends only on the type, so any BackPressed equals INSTANCE, and the
            // private constructor keeps INSTANCE the only one.
            if (!(o instanceof RideDetailsEvent.BackPressed)) {
                return false;
            }
            RideDetailsEvent.BackPressed other = (RideDetailsEvent.BackPressed) o;
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value, so all equal instances share one hash code, as the equals contract
            // requires.
            return 844643340;
        }

        @Override
        public String toString() {
            return "BackPressed";
        }

        private BackPressed() {}
    }

    final class CancelRideClicked implements RideDetailsEvent {
        public static final RideDetailsEvent.CancelRideClicked INSTANCE = new RideDetailsEvent.CancelRideClicked();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Uses the same type-only equality as BackPressed.
            if (!(o instanceof RideDetailsEvent.CancelRideClicked)) {
                return false;
            }
            RideDetailsEvent.CancelRideClicked other = (RideDetailsEvent.CancelRideClicked) o;
            return true;
        }

        @Override
        public int hashCode() {
            return -1501651130;
        }

        @Override
        public String toString() {
            return "CancelRideClicked";
        }

        private CancelRideClicked() {}
    }
}
