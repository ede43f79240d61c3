/*
 * Declares an asynchronous station search and its three outcomes. search uses the Kotlin suspend
 * calling shape and yields one of ConnectionError, Error or Success. ConnectionError and Error are
 * singletons with private constructors; Success carries a list of Station. The singletons are
 * equal to any instance of their own class, and Success compares its list, so PlaceMapper can tell
 * them apart with equals and instanceof.
 */
package ch;

import java.util.List;
import java.util.Objects;

import kotlin.coroutines.Continuation;

public interface StationSearchSource {
    /**
     * The Object result is either a StationSearchResult or the coroutine suspension marker; in the
     * second case, the value arrives via continuation.
     */
    Object search(String query, Continuation<? super StationSearchResult> continuation);

    interface StationSearchResult {
        final class ConnectionError implements StationSearchResult {
            /**
             * Shared instance that callers compare against; the private constructor prevents
             * further instances.
             */
            public static final StationSearchResult.ConnectionError INSTANCE = new StationSearchResult.ConnectionError();

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof StationSearchResult.ConnectionError)) {
                    return false;
                }
                // Any object of this exact type is equal, keeping equals in line with the constant
                // hashCode.
                return true;
            }

            @Override
            public int hashCode() {
                // Constant because every ConnectionError instance is equal, so the hash must not
                // vary per object.
                return -1477503212;
            }

            @Override
            public String toString() {
                return "ConnectionError";
            }

            private ConnectionError() {}
        }

        final class Error implements StationSearchResult {
            /**
             * The one instance used for non-connection failures; PlaceMapper maps it to an empty
             * list with a FALSE flag.
             */
            public static final StationSearchResult.Error INSTANCE = new StationSearchResult.Error();

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof StationSearchResult.Error)) {
                    return false;
                }
                // Equality by type only, so Error and ConnectionError are never equal even though
                // both carry no data.
                return true;
            }

            @Override
            public int hashCode() {
                return -859103278;
            }

            @Override
            public String toString() {
                return "Error";
            }

            private Error() {}
        }

        /**
         * Holds the stations found; a new instance is made per result rather than shared.
         */
        final class Success implements StationSearchResult {
            private final List<Station> data;

            public Success(List<Station> data) {
                this.data = data;
            }

            public final List<Station> getData() {
                return data;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof StationSearchResult.Success)) {
                    return false;
                }
                StationSearchResult.Success other = (StationSearchResult.Success) o;
                // Objects.equals treats two null lists as equal. Non-null lists are compared
                // element by element in order.
                if (!Objects.equals(data, other.data)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Taken from the list, so Success values with equal lists hash alike.
                return data.hashCode();
            }

            @Override
            public String toString() {
                return "Success(data=" + data + ")";
            }
        }
    }
}
