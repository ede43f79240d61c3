/*
 * Builds a PassengerOptionsFragment and stores its ride reference, starting passengers and booking
 * constraints through the fragment's delegated setters. These values must be in place before the
 * view model is first requested, because the factory reads them at that moment.
 */
package app.booking.passenger;

import androidx.fragment.app.Fragment;

import app.booking2.BookingConstraints;
import app.ride3.Passenger;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PassengerOptionsFactory {

    public static final Fragment newInstanceForRide(List<Passenger> passengers, BookingConstraints constraints, String rideId) {
        Intrinsics.checkNotNullParameter(passengers, "passengers");
        Intrinsics.checkNotNullParameter(constraints, "constraints");
        Intrinsics.checkNotNullParameter(rideId, "rideId");
        PassengerOptionsFragment fragment = new PassengerOptionsFragment();
        // With an ExistingRide reference the view model factory builds a ride component for this
        // id, and the fragment logs the additional-passenger analytics events for add and back.
        fragment.setType(new RideReference.ExistingRide(rideId));
        fragment.setInitialPassengers(passengers);
        fragment.setConstraints(constraints);
        return fragment;
    }

    public static final Fragment newInstance(List<Passenger> passengers, BookingConstraints constraints) {
        Intrinsics.checkNotNullParameter(passengers, "passengers");
        Intrinsics.checkNotNullParameter(constraints, "constraints");
        PassengerOptionsFragment fragment = new PassengerOptionsFragment();
        // NewRide is a single shared instance, and the view model factory matches it by equality
        // to pick the referral component.
        fragment.setType(RideReference.NewRide.INSTANCE);
        fragment.setInitialPassengers(passengers);
        fragment.setConstraints(constraints);
        return fragment;
    }
}
