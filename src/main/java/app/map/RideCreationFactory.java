/*
 * Builds ride creation fragments in one of two mutually exclusive modes and hands each one its
 * StartData before returning it. One mode starts from a service, origin, destination and booking
 * time. The other mode resumes an existing ride by ride and solution id. The unused half of
 * StartData is left null in each case.
 */
package app.map;

import androidx.fragment.app.Fragment;

import app.booking2.Confirmation;
import app.ride3.BookingTime;
import app.di4.StartData;

import geometry.GeoPoint;

import kotlin.jvm.internal.Intrinsics;

public final class RideCreationFactory {

  public static final Fragment create(
    final String serviceId,
    final Confirmation<GeoPoint> originPoint,
    final Confirmation<GeoPoint> destinationPoint,
    final Confirmation<BookingTime> bookingTime
  ) {
    // The last two slots (ride and solution id) are null, so this StartData describes a new
    // booking rather than an existing ride.
    final var data = new StartData(
      serviceId, originPoint, destinationPoint, bookingTime, null, null
    );
    final var fragment = new RideCreationFragment();
    fragment.setStartData(data);
    return fragment;
  }

  public static final Fragment createForRide(
    final String rideId,
    final String solutionId
  ) {
    // Both ids are required here; a null id throws before any fragment is created.
    Intrinsics.checkNotNullParameter(rideId, "rideId");
    Intrinsics.checkNotNullParameter(solutionId, "solutionId");

    final var fragment = new RideCreationFragment();
    // Only the ride and solution ids are filled; the service, points and booking time are null.
    final var data = new StartData(
      null, null, null, null, rideId, solutionId
    );
    // Start data must be in place before the fragment first touches its view models, because the
    // start view model is built from it.
    fragment.setStartData(data);
    return fragment;
  }
}
