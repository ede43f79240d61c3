/*
 * Defines two commands for the ride list as stateless singletons. Private constructors leave
 * INSTANCE as the only object of each class, and equals matches any instance of the same class.
 * Each hashCode is a fixed constant, and toString returns the class name.
 */
package feature.ixvilin.list;

public interface RideListAction {

    public final class Refresh implements RideListAction {
        public static final RideListAction.Refresh INSTANCE = new RideListAction.Refresh();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RideListAction.Refresh)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // All Refresh objects are equal, so one fixed value keeps the equals and hashCode
            // contract.
            return 1345678483;
        }

        @Override
        public String toString() {
            return "Refresh";
        }

        /**
         * Private, so INSTANCE is the only Refresh object.
         */
        private Refresh() {
        }
    }


    public final class LoadMoreRides implements RideListAction {
        public static final RideListAction.LoadMoreRides INSTANCE = new RideListAction.LoadMoreRides();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RideListAction.LoadMoreRides)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1020754536;
        }

        @Override
        public String toString() {
            return "LoadMoreRides";
        }

        /**
         * Private, so INSTANCE is the only LoadMoreRides object.
         */
        private LoadMoreRides() {
        }
    }

}
