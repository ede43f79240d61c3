/*
 * Defines loading of the station list as a Kotlin suspend call. load receives the coroutine
 * continuation and returns either the result or the suspension marker. The result is either the
 * shared Error singleton or a Success that carries the stations.
 */
package ride.search.ready;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface FixedStationsLoader {
  public abstract Object load(Continuation<? super FixedStationsResult> continuation);

  public interface FixedStationsResult {

    /**
     * The private constructor leaves INSTANCE as the only Error object, which is why the mappers
     * can test for it by equality.
     */
    public final class Error implements FixedStationsResult {
      public static final FixedStationsResult.Error INSTANCE
          = new Error();
      @Override
      public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FixedStationsResult.Error)) return false;
        return true;
      }
      @Override
      public int hashCode() {
        // The hash is constant because every Error equals every other Error.
        int result = 649142569;
        return result;
      }
      public String toString() {
        return "Error";
      }

      private Error() {
      }
    }

    public final class Success implements FixedStationsResult {
      private final List<FixedStation> data;
      /**
       * The list is kept as passed, not copied. Success equality and hashing follow the list's own
       * element-wise rules.
       */
      public Success(List<FixedStation> data) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        this.data=data;
      }
      public final List<FixedStation> getData() {
        return this.data;
      }
      @Override
      public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FixedStationsResult.Success)) return false;
        FixedStationsResult.Success that = (FixedStationsResult.Success)other;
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
