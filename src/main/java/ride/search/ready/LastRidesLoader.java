/*
 * Defines loading of past rides as a Kotlin suspend call. The result is one of three stateless
 * error singletons or a Success holding the rides. SearchResultMappersKt turns each result into a
 * list plus a flag: every error gives an empty list, and only ConnectionError sets the
 * connection-error flag.
 */
package ride.search.ready;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface LastRidesLoader {
  public abstract Object load(Continuation<? super LastRidesResult> continuation);

  public interface LastRidesResult {

    /**
     * Singleton with a private constructor, so INSTANCE is the only ApiError and equality checks
     * against it are reliable. The mapper turns it into an empty list with the flag false.
     */
    public final class ApiError implements LastRidesResult {
      public static final LastRidesResult.ApiError INSTANCE
          = new ApiError();
      @Override
      public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LastRidesResult.ApiError)) return false;
        return true;
      }
      @Override
      public int hashCode() {
        // The hash is constant because all ApiError values are equal.
        int result = -420985942;
        return result;
      }
      public String toString() {
        return "ApiError";
      }

      private ApiError() {
      }
    }

    /**
     * This is the only LastRides error that the mapper reports as a connection problem, giving an
     * empty list and a flag of true.
     */
    public final class ConnectionError implements LastRidesResult {
      public static final LastRidesResult.ConnectionError INSTANCE
          = new ConnectionError();
      @Override
      public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LastRidesResult.ConnectionError)) return false;
        return true;
      }
      @Override
      public int hashCode() {
        // The hash is constant because all ConnectionError values are equal.
        int result = -1304077650;
        return result;
      }
      public String toString() {
        return "ConnectionError";
      }

      private ConnectionError() {
      }
    }

    /**
     * Mapped the same way as ApiError, giving an empty list and a flag of false, so callers cannot
     * tell the two apart after mapping.
     */
    public final class GenericError implements LastRidesResult {
      public static final LastRidesResult.GenericError INSTANCE
          = new GenericError();
      @Override
      public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LastRidesResult.GenericError)) return false;
        return true;
      }
      @Override
      public int hashCode() {
        int result = 266785805;
        return result;
      }
      public String toString() {
        return "GenericError";
      }

      private GenericError() {
      }
    }

    public final class Success implements LastRidesResult {
      private final List<LastRide> data;
      /**
       * Rejects a null list. An empty list is accepted, and the mapper passes it through as is
       * with the flag false.
       */
      public Success(List<LastRide> data) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        this.data=data;
      }
      public final List<LastRide> getData() {
        return this.data;
      }
      @Override
      public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LastRidesResult.Success)) return false;
        LastRidesResult.Success that = (LastRidesResult.Success)other;
        if (!Intrinsics.areEqual(this.data, that.data)) return false;
        return true;
      }
      @Override
      public int hashCode() {
        int result = this.data.hashCode();
        return result;
      }
      public String toString() {
        return "Success(data=" + this.data + ")";
      }
    }
  }
}
