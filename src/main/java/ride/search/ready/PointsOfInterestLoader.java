/*
 * Defines loading of points of interest as a Kotlin suspend call. The result is a ConnectionError
 * singleton, a general Error singleton, or a Success with the points. The mapper yields an empty
 * list for either error and raises the connection flag only for ConnectionError.
 */
package ride.search.ready;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface PointsOfInterestLoader {
  public abstract Object load(Continuation<? super PointsOfInterestResult> continuation);

  public interface PointsOfInterestResult {

    /**
     * The private constructor makes INSTANCE the only ConnectionError. The mapper maps it to an
     * empty list with the flag true.
     */
    public final class ConnectionError implements PointsOfInterestResult {
      public static final PointsOfInterestResult.ConnectionError INSTANCE
          = new ConnectionError();
      @Override
      public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PointsOfInterestResult.ConnectionError)) return false;
        return true;
      }
      @Override
      public int hashCode() {
        // The hash is constant because all ConnectionError values are equal.
        int result = 1722017378;
        return result;
      }
      public String toString() {
        return "ConnectionError";
      }

      private ConnectionError() {
      }
    }

    /**
     * Any failure other than a lost connection ends up here. The mapper gives an empty list with
     * the flag false.
     */
    public final class Error implements PointsOfInterestResult {
      public static final PointsOfInterestResult.Error INSTANCE
          = new Error();
      @Override
      public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PointsOfInterestResult.Error)) return false;
        return true;
      }
      @Override
      public int hashCode() {
        int result = -926017376;
        return result;
      }
      public String toString() {
        return "Error";
      }

      private Error() {
      }
    }

    public final class Success implements PointsOfInterestResult {
      private final List<PointOfInterest> data;
      /**
       * The list must be non-null and is stored without copying. Success values are equal when
       * their lists are element-wise equal.
       */
      public Success(List<PointOfInterest> data) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        this.data=data;
      }
      public final List<PointOfInterest> getData() {
        return this.data;
      }
      @Override
      public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PointsOfInterestResult.Success)) return false;
        PointsOfInterestResult.Success that = (PointsOfInterestResult.Success)other;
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
