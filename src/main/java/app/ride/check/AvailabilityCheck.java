/*
 * Contract for a check that reports its answer as a single asynchronous Boolean.
 */
package app.ride.check;

import io.reactivex.Single;

public interface AvailabilityCheck {
    Single<Boolean> check();
}
