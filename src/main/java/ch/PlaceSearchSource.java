/*
 * Declares an asynchronous place search and its three outcomes. search follows the Kotlin suspend
 * calling shape and yields one of ConnectionError, GenericError or Success. ConnectionError and
 * GenericError are singletons with private constructors; Success carries a list of Place. The
 * singletons are equal by type and Success compares its list, so results can be matched with
 * equals, as PlaceMapper does.
 */
package ch;

import java.util.List;
import java.util.Objects;

import kotlin.coroutines.Continuation;

public interface PlaceSearchSource {
    /**
     * Returns either the PlaceSearchResult directly or the coroutine suspension marker, with the
     * value then delivered through continuation.
     */
    Object search(String query, Continuation<? super PlaceSearchResult> continuation);

    interface PlaceSearchResult {
        final class ConnectionError implements PlaceSearchResult {
            /**
             * The single shared instance; the private constructor keeps other code from creating
             * more.
             */
            public static final PlaceSearchResult.ConnectionError INSTANCE = new PlaceSearchResult.ConnectionError();

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof PlaceSearchResult.ConnectionError)) {
                    return false;
                }
                // Any instance of this class counts as equal, which matches the fixed hashCode
                // below.
                return true;
            }

            @Override
            public int hashCode() {
                // A constant hash stays consistent with equals because every instance of the class
                // is equal.
                return -167883737;
            }

            @Override
            public String toString() {
                return "ConnectionError";
            }

            private ConnectionError() {}
        }

        final class GenericError implements PlaceSearchResult {
            public static final PlaceSearchResult.GenericError INSTANCE = new PlaceSearchResult.GenericError();

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof PlaceSearchResult.GenericError)) {
                    return false;
                }
                // Equality by type alone, like ConnectionError, so GenericError never equals
                // ConnectionError.
                return true;
            }

            @Override
            public int hashCode() {
                return 493026612;
            }

            @Override
            public String toString() {
                return "GenericError";
            }

            private GenericError() {}
        }

        /**
         * Unlike the error cases, Success is created per search, and its identity comes from its
         * data.
         */
        final class Success implements PlaceSearchResult {
            private final List<Place> data;

            public Success(List<Place> data) {
                this.data = data;
            }

            public final List<Place> getData() {
                return data;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof PlaceSearchResult.Success)) {
                    return false;
                }
                PlaceSearchResult.Success other = (PlaceSearchResult.Success) o;
                // Objects.equals lets two Success values with null data be equal. Otherwise
                // List.equals compares elements in order.
                if (!Objects.equals(data, other.data)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Derived from the list, so two Success values with equal lists share a hash.
                return data.hashCode();
            }

            @Override
            public String toString() {
                return "Success(data=" + data + ")";
            }
        }
    }
}
