/*
 * Declares the source that loads the available discount types. It reports either the list of API
 * responses or one of three failure kinds. Seen from Java, the fetch is a Kotlin suspending
 * function. Each failure kind is a stateless singleton, so callers can compare by identity or by
 * type.
 */
package personal.discounts;

import app.util.result.Result;

import com.dormeria.lib.api.models.ApiWelsaVikTypeResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface WelsaVikSource {

  /**
   * The returned Object is either the Result itself or the coroutine suspension marker; in the
   * second case the Result is delivered later through the continuation.
   */
  Object fetchDiscountTypes(Continuation<? super Result<? extends List<ApiWelsaVikTypeResponse>, ? extends LoadFailure>> continuation);

  interface LoadFailure {
    /**
     * equals accepts any instance of the class, matching the single INSTANCE, and hashCode is a
     * fixed constant, which keeps it consistent with that equals.
     */
    final class ConnectivityFailure implements LoadFailure {
      public static final ConnectivityFailure INSTANCE = new ConnectivityFailure();

      private ConnectivityFailure() {
      }

      @Override
      public boolean equals(Object o) {
        if (this == o) {
          return true;
        }

        if (!(o instanceof ConnectivityFailure)) {
          return false;
        }

        final ConnectivityFailure other = (ConnectivityFailure) o;
        return true;
      }

      @Override
      public int hashCode() {
        return -901218139;
      }

      @Override
      public String toString() {
        // Short label used when the failure is printed.
        return "Connectivity";
      }
    }

    /**
     * Follows the same singleton pattern as ConnectivityFailure.
     */
    final class GenericFailure implements LoadFailure {
      public static final GenericFailure INSTANCE = new GenericFailure();

      private GenericFailure() {
      }

      @Override
      public boolean equals(Object o) {
        if (this == o) {
          return true;
        }

        if (!(o instanceof GenericFailure)) {
          return false;
        }

        final GenericFailure other = (GenericFailure) o;
        return true;
      }

      @Override
      public int hashCode() {
        return -2139040215;
      }

      @Override
      public String toString() {
        return "Generic";
      }
    }

    /**
     * Follows the same pattern again, and each variant's toString gives a distinct name.
     */
    final class InterruptedFailure implements LoadFailure {
      public static final InterruptedFailure INSTANCE = new InterruptedFailure();

      private InterruptedFailure() {
      }

      @Override
      public boolean equals(Object o) {
        if (this == o) {
          return true;
        }

        if (!(o instanceof InterruptedFailure)) {
          return false;
        }

        final InterruptedFailure other = (InterruptedFailure) o;
        return true;
      }

      @Override
      public int hashCode() {
        return 1424916884;
      }

      @Override
      public String toString() {
        return "Interrupted";
      }
    }
  }
}
