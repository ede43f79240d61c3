/*
 * Declares one search that returns places and stations for a query together, plus a flag for
 * connection failure. search has the Java-side shape of a Kotlin suspend function: the caller
 * passes a Continuation. Result is an immutable holder whose equals and hashCode cover both lists
 * and the flag.
 */
package ch;

import java.util.List;
import java.util.Objects;

import kotlin.coroutines.Continuation;

public interface PlaceAndStationSearch {
    /**
     * The Object return is either the Result itself or the coroutine suspension marker. In the
     * latter case, the Result is delivered later through continuation.
     */
    Object search(String query, Continuation<? super Result> continuation);

    final class Result {
        private final List<Place> places;
        private final List<Station> stations;
        /**
         * The class does not tie this flag to the lists; it holds whatever the constructor was
         * given.
         */
        private final boolean isConnectionError;

        public Result(List<Place> places, List<Station> stations, boolean isConnectionError) {
            this.places = places;
            this.stations = stations;
            this.isConnectionError = isConnectionError;
        }

        public final List<Place> getPlaces() {
            return places;
        }

        public final List<Station> getStations() {
            return stations;
        }

        public final boolean isConnectionError() {
            return isConnectionError;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Result)) {
                return false;
            }
            Result other = (Result) o;
            // List equality compares elements in order, so the same items in a different order
            // make results unequal.
            if (!Objects.equals(places, other.places)) {
                return false;
            }
            if (!Objects.equals(stations, other.stations)) {
                return false;
            }
            return isConnectionError == other.isConnectionError;
        }

        @Override
        public int hashCode() {
            return (places.hashCode() * 31 + stations.hashCode()) * 31 + Boolean.hashCode(isConnectionError);
        }

        @Override
        public String toString() {
            return "Result(places=" + places + ", stations=" + stations + ", isConnectionError=" + isConnectionError
                    + ")";
        }
    }
}
