/*
 * Creates the passenger options view model for the fragment's ride reference: the referral
 * component for a new ride and the ride component for an existing one. It holds the three fragment
 * arguments as they stood when the fragment first asked for its view model.
 */
package app.booking.passenger;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.booking2.BookingConstraints;
import app.passenger.RideComponent;
import newride.passengeroptions.ReferralComponentFactory;
import app.ride3.Passenger;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class PassengerOptionsViewModelFactory implements ViewModelProvider.Factory {
    private final RideReference type;
    private final BookingConstraints constraints;
    private final List<Passenger> initialPassengers;

    public PassengerOptionsViewModelFactory(RideReference type, BookingConstraints constraints, List<Passenger> initialPassengers) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(constraints, "constraints");
        Intrinsics.checkNotNullParameter(initialPassengers, "initialPassengers");
        this.type = type;
        this.constraints = constraints;
        this.initialPassengers = initialPassengers;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom accepts PassengerOptionsViewModel itself or any supertype such as
        // ViewModel; a request for a subclass or an unrelated class ends in the exception below.
        if (modelClass.isAssignableFrom(PassengerOptionsViewModel.class)) {
            RideReference rideType = this.type;
            PassengerOptionsViewModel viewModel;
            // NewRide is matched by equality, and ExistingRide below by type, because only
            // ExistingRide carries a ride id.
            if (Intrinsics.areEqual(rideType, RideReference.NewRide.INSTANCE)) {
                viewModel = ReferralComponentFactory.createReferralComponent(this.constraints, this.initialPassengers).getViewModel();
            } else {
                // A reference that is neither NewRide nor ExistingRide ends here with
                // NoWhenBranchMatchedException.
                if (!(rideType instanceof RideReference.ExistingRide)) {
                    throw new NoWhenBranchMatchedException();
                }

                viewModel = RideComponent.FACTORY.createRideComponent(((RideReference.ExistingRide) this.type).getRideId(), this.constraints).getRideState();
            }

            // The cast cannot fail, because modelClass was checked to be a supertype of the view
            // model; a null view model from either component passes the cast and is then rejected
            // by checkNotNull.
            Object result = modelClass.cast(viewModel);
            Intrinsics.checkNotNull(result);
            return (T) result;
        } else {
            throw new IllegalStateException(Intrinsics.stringPlus("Unknown ViewModel class ", modelClass).toString());
        }
    }
}
