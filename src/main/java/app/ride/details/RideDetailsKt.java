/*
 * Builds a RideDetailsFragment and sets its ride id before returning it, so the id is in place
 * before the view model factory reads it.
 */
package app.ride.details;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class RideDetailsKt {
    public static final Fragment create(String rideId) {
        Intrinsics.checkNotNullParameter(rideId, "rideId");
        RideDetailsFragment fragment = new RideDetailsFragment();
        fragment.setRideIdArg(rideId);
        return fragment;
    }
}
