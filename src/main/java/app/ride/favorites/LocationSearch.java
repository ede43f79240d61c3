/*
 * Declares an asynchronous location search whose answer is a LocationResult: either a Success
 * wrapping one Address2 or the single Failure object.
 */
package app.ride.favorites;

import kotlin.coroutines.Continuation;

/**
 * Repository to search for locations.
 */
public interface LocationSearch {

	/**
	 * Follows the Kotlin suspend convention: the return value is either the LocationResult itself
	 * or the coroutine suspension marker, and in the latter case the result arrives through the
	 * continuation.
	 */
	Object searchLocation(String query, Continuation<? super app.ride.favorites.LocationSearch.LocationResult> continuation);

	public interface LocationResult {

		public final static class Success implements app.ride.favorites.LocationSearch.LocationResult {
			public Success(app.poi.Location2.Address2 location) {
				super();
				this.location = location;
			}

			public app.poi.Location2.Address2 getLocation() {
				return location;
			}

			private final app.poi.Location2.Address2 location;

			/**
			 * Two Success values are equal when their locations are equal; Intrinsics.areEqual
			 * also treats two null locations as equal.
			 */
			@java.lang.Override()
			public boolean equals(java.lang.Object other) {
				if (this == other) {
					return true;
				}
				if (!(other instanceof app.ride.favorites.LocationSearch.LocationResult.Success)) {
					return false;
				}
				app.ride.favorites.LocationSearch.LocationResult.Success that = ((app.ride.favorites.LocationSearch.LocationResult.Success) other);
				if (!kotlin.jvm.internal.Intrinsics.areEqual(this.location, that.location)) {
					return false;
				}
				return true;
			}

			@java.lang.Override()
			public int hashCode() {
				return location.hashCode();
			}

			@java.lang.Override()
			public java.lang.String toString() {
				return "Success(location=" + location + ")";
			}

		}

		public final static class Failure implements app.ride.favorites.LocationSearch.LocationResult {
			/**
			 * Single shared instance; the private constructor prevents any other, so a Failure can
			 * be compared by identity or by equals.
			 */
			public static final Failure INSTANCE = new Failure();

			private Failure() {
			}

			@java.lang.Override()
			public boolean equals(java.lang.Object other) {
				if (this == other) {
					return true;
				}
				if (!(other instanceof app.ride.favorites.LocationSearch.LocationResult.Failure)) {
					return false;
				}
				return true;
			}

			@java.lang.Override()
			public int hashCode() {
				// A fixed value keeps hashCode consistent with equals, which treats every Failure
				// as equal.
				return 959960333;
			}

			@java.lang.Override()
			public java.lang.String toString() {
				return "Failure";
			}
		}
	}
}
