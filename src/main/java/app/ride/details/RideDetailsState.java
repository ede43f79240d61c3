/*
 * Closed set of screen states published by the view model. Init carries a loading flag; Ready
 * carries the items to show and whether the cancel button is visible. Both are value types whose
 * equality covers every field, so a state flow treats an equal replacement as no change.
 */
package app.ride.details;

import kotlin.jvm.internal.Intrinsics;

import ride.details.RideDetailsItem;

import java.util.List;

public sealed interface RideDetailsState permits RideDetailsState.Init, RideDetailsState.Ready {

    final class Init implements RideDetailsState {
        private final boolean loading;

        public Init(boolean loading) {
            this.loading = loading;
        }

        /**
         * Returns a new Init instead of changing this one, since instances are immutable.
         */
        public final RideDetailsState.Init copy(boolean loading) {
            return new RideDetailsState.Init(loading);
        }

        public final boolean getLoading() {
            return loading;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RideDetailsState.Init)) {
                return false;
            }
            RideDetailsState.Init other = (RideDetailsState.Init) o;
            return loading == other.loading;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false.
            return Boolean.hashCode(loading);
        }

        @Override
        public String toString() {
            return "Init(loading=" + loading + ")";
        }
    }

    final class Ready implements RideDetailsState {
        private final List<RideDetailsItem> items;
        private final boolean cancelRideButtonVisible;

        public Ready(List<RideDetailsItem> items, boolean cancelRideButtonVisible) {
            // items must not be null, and the list is stored as passed without being copied.
            Intrinsics.checkNotNullParameter(items, "items");
            this.items = items;
            this.cancelRideButtonVisible = cancelRideButtonVisible;
        }

        public final boolean getCancelRideButtonVisible() {
            return cancelRideButtonVisible;
        }

        public final List<RideDetailsItem> getItems() {
            return items;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RideDetailsState.Ready)) {
                return false;
            }
            RideDetailsState.Ready other = (RideDetailsState.Ready) o;
            // Lists compare element by element, so two Ready states with equal items and the same
            // flag are equal.
            if (!Intrinsics.areEqual(items, other.items)) {
                return false;
            }
            return cancelRideButtonVisible == other.cancelRideButtonVisible;
        }

        @Override
        public int hashCode() {
            // For example, an empty item list hashes to 1, so Ready(empty, true) gives 1 * 31 +
            // 1231 = 1262.
            return items.hashCode() * 31 + Boolean.hashCode(cancelRideButtonVisible);
        }

        @Override
        public String toString() {
            List itemList = items;
            boolean buttonVisible = cancelRideButtonVisible;
            return "Ready(items=" + itemList + ", cancelRideButtonVisible=" + buttonVisible + ")";
        }
    }
}
