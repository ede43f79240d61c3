/*
 * Helpers over the immutable ride state RideState2. The code handles it as either StartingState or
 * ReadyState and throws NoWhenBranchMatchedException for any other subtype. Predicates read the
 * map movement, the booking step, the selected point-of-interest marker and the destination
 * confirmation. The transformers never mutate their input: each rebuilds the state through copy,
 * passing every field through unchanged except the one being replaced, such as location status,
 * map movement, viewport or booking options. The toRide functions move a BookingState.Booking into
 * a later booking state, keeping its options, viewport, booking data and product and adding the
 * supplied ride and payment data.
 */
package app.journey.step;

import com.google.android.gms.maps.model.Marker;

import com.dormeria.lib.api.models.ApiProduct;

import kotlin.jvm.functions.Function1;

import kotlin.NoWhenBranchMatchedException;

import app.booking.state.BookingOptions;
import app.booking.state.BookingState;
import app.booking.state.DragState;
import app.booking.state.LocationState;
import app.booking.state.PaymentMethodsState;
import app.booking.state.RideData;
import app.booking.state.RideState2;

import app.logging.LogLevel;
import app.logging.Logger;

import app.poi.Location2;
import app.poi.MapViewport;

import kotlin.jvm.internal.Intrinsics;

import geometry.GeoPoint;

public final class MapStateKt {
    /**
     * True only when all of these hold: a product is set, the product requires a fixed station,
     * and the confirmed destination is an Address2 whose address line is null. A missing
     * destination confirmation gives a null location, which fails the instanceof test and returns
     * false.
     */
    public static final boolean isPendingFreeRide(RideState2.ReadyState readyState) {
        Intrinsics.checkNotNullParameter(readyState, "<this>");
        Location2 location = JourneyStepKt.getDestinationConfirmation(readyState.getStep()) != null ? JourneyStepKt.getDestinationConfirmation(readyState.getStep()).getValue() : null;
        ApiProduct product = readyState.getProduct();
        return product != null && product.getRequiresFixedStation() && (location instanceof Location2.Address2) && ((Location2.Address2) location).getAddressLine() == null;
    }

    /**
     * This predicate and the next two compare the current map movement with one DragState
     * constant, so at most one of the three is true for a given state.
     */
    public static final boolean isAnimating(RideState2 rideState) {
        Intrinsics.checkNotNullParameter(rideState, "<this>");
        return rideState.getMapMovement() == DragState.ANIMATING;
    }

    public static final boolean isDragging(RideState2 rideState) {
        Intrinsics.checkNotNullParameter(rideState, "<this>");
        return rideState.getMapMovement() == DragState.DRAGGING;
    }

    public static final boolean isIdle(RideState2 rideState) {
        Intrinsics.checkNotNullParameter(rideState, "<this>");
        return rideState.getMapMovement() == DragState.IDLE;
    }

    /**
     * A StartingState always gives false. A ReadyState gives true only while its step is
     * Destination and isPendingFreeRide holds, for example a fixed-station product whose
     * destination address has no address line.
     */
    public static final boolean isWaitingForPickup(RideState2 rideState) {
        Intrinsics.checkNotNullParameter(rideState, "<this>");
        if (rideState instanceof RideState2.ReadyState) {
            RideState2.ReadyState readyState = (RideState2.ReadyState) rideState;
            if ((readyState.getStep() instanceof BookingState.Destination) && isPendingFreeRide(readyState)) {
                return true;
            }
        } else if (!(rideState instanceof RideState2.StartingState)) {
            throw new NoWhenBranchMatchedException();
        }
        return false;
    }

    /**
     * Only a ReadyState can have a countdown; any other state returns false before its
     * point-of-interest data is read.
     */
    public static final boolean hasActiveCountdown(RideState2 rideState) {
        Marker marker;
        Intrinsics.checkNotNullParameter(rideState, "<this>");
        boolean active = false;
        RideState2.ReadyState readyState = rideState instanceof RideState2.ReadyState ? (RideState2.ReadyState) rideState : null;
        if (readyState == null) {
            return false;
        }
        // The marker is fetched only after a selected id is found. All three conditions must pass:
        // a selected id, a non-null marker and a visible marker. A hidden marker therefore yields
        // false even while a point is selected.
        if (readyState.getPointsOfInterestData().getSelectedPointOfInterestId() != null && (marker = readyState.getPointsOfInterestData().getSelectedMarker()) != null && marker.isVisible()) {
            active = true;
        }
        return active;
    }

    /**
     * Produces a Cancelling state that keeps the booking's options, viewport, booking data and
     * product, and attaches the given ride data and payment selection.
     */
    public static final BookingState.Booking.Cancelling toRideRequest(BookingState.Booking booking, RideData rideData, PaymentMethodsState paymentSelection) {
        Intrinsics.checkNotNullParameter(booking, "<this>");
        Intrinsics.checkNotNullParameter(rideData, "rideData");
        Intrinsics.checkNotNullParameter(paymentSelection, "paymentSelection");
        return new BookingState.Booking.Cancelling(booking.getOptionsData(), booking.getMapViewport(), booking.getBookingData(), rideData, paymentSelection, booking.getProduct());
    }

    /**
     * Same field transfer as toRideRequest, but the target is the Confirming state.
     */
    public static final BookingState.Booking.Confirmation.Confirming toRideConfirm(BookingState.Booking booking, RideData rideData, PaymentMethodsState paymentSelection) {
        Intrinsics.checkNotNullParameter(booking, "<this>");
        Intrinsics.checkNotNullParameter(rideData, "rideData");
        Intrinsics.checkNotNullParameter(paymentSelection, "paymentSelection");
        return new BookingState.Booking.Confirmation.Confirming(booking.getOptionsData(), booking.getMapViewport(), booking.getBookingData(), rideData, paymentSelection, booking.getProduct());
    }

    /**
     * Same field transfer again, but the target is the Loaded confirmation state.
     */
    public static final BookingState.Booking.Confirmation.Loaded toRideActive(BookingState.Booking booking, RideData rideData, PaymentMethodsState paymentSelection) {
        Intrinsics.checkNotNullParameter(booking, "<this>");
        Intrinsics.checkNotNullParameter(rideData, "rideData");
        Intrinsics.checkNotNullParameter(paymentSelection, "paymentSelection");
        return new BookingState.Booking.Confirmation.Loaded(booking.getOptionsData(), booking.getMapViewport(), booking.getBookingData(), rideData, paymentSelection, booking.getProduct());
    }

    /**
     * The change argument is used only to build messages. Calling this on a StartingState throws
     * IllegalStateException. For a ReadyState, the block rewrites the booking options of the
     * current step and every other field is copied as is.
     */
    public static final RideState2 applyChange(RideState2 rideState, Object change, Function1<? super BookingOptions, BookingOptions> block) {
        Intrinsics.checkNotNullParameter(rideState, "<this>");
        Intrinsics.checkNotNullParameter(change, "change");
        Intrinsics.checkNotNullParameter(block, "block");
        if (rideState instanceof RideState2.StartingState) {
            throw new IllegalStateException(("Unexpected " + change + " in " + rideState).toString());
        } else if (rideState instanceof RideState2.ReadyState) {
            RideState2.ReadyState mapReadyState = (RideState2.ReadyState) rideState;
            BookingState step = mapReadyState.getStep();
            // Steps without editable options leave the state unchanged and only log a warning.
            if ((step instanceof BookingState.ProductSelection) || (step instanceof BookingState.Booking) || (step instanceof BookingState.Offers)) {
                Logger logger = Logger.INSTANCE;
                if (logger.isLoggable(LogLevel.WARN)) {
                    logger.logWarning(rideState, "Unexpected " + change + " in " + rideState, null);
                }
            } else if (step instanceof BookingState.Options) {
                // In the Options step, the options are passed to the block directly, with no null
                // check, and the block's result replaces them. The step's other fields, and the
                // movement, location and point-of-interest data, carry over unchanged.
                return mapReadyState.copy(mapReadyState.getMapMovement(), mapReadyState.getUserLocationData(), ((BookingState.Options) mapReadyState.getStep()).copy(((BookingState.Options) mapReadyState.getStep()).getBookingTime(), ((BookingState.Options) mapReadyState.getStep()).getOrigin(), ((BookingState.Options) mapReadyState.getStep()).getDestination(), block.invoke(((BookingState.Options) mapReadyState.getStep()).getOptions()), ((BookingState.Options) mapReadyState.getStep()).getConstraints(), ((BookingState.Options) mapReadyState.getStep()).getOriginArea(), ((BookingState.Options) mapReadyState.getStep()).getDestinationArea(), ((BookingState.Options) mapReadyState.getStep()).getLocationZoom(), ((BookingState.Options) mapReadyState.getStep()).getCreatingRide(), ((BookingState.Options) mapReadyState.getStep()).getMapViewport(), ((BookingState.Options) mapReadyState.getStep()).getRideSeries(), ((BookingState.Options) mapReadyState.getStep()).getProduct()), mapReadyState.getPointsOfInterestData());
            } else if (step instanceof BookingState.Destination) {
                // The options may be null in this step and in the next three. A null stays null
                // and the block is not called; for example, a Destination step without options
                // comes back as a copy that still has null options.
                BookingOptions options = ((BookingState.Destination) mapReadyState.getStep()).getOptions();
                return mapReadyState.copy(mapReadyState.getMapMovement(), mapReadyState.getUserLocationData(), ((BookingState.Destination) mapReadyState.getStep()).copy(((BookingState.Destination) mapReadyState.getStep()).getBookingTime(), ((BookingState.Destination) mapReadyState.getStep()).getOrigin(), ((BookingState.Destination) mapReadyState.getStep()).getDestination(), options != null ? block.invoke(options) : null, ((BookingState.Destination) mapReadyState.getStep()).getZoom(), ((BookingState.Destination) mapReadyState.getStep()).getOriginArea(), ((BookingState.Destination) mapReadyState.getStep()).getArea(), ((BookingState.Destination) mapReadyState.getStep()).getRideSeries(), ((BookingState.Destination) mapReadyState.getStep()).getProduct()), mapReadyState.getPointsOfInterestData());
            } else if (step instanceof BookingState.Origin) {
                BookingOptions options2 = ((BookingState.Origin) mapReadyState.getStep()).getOptions();
                return mapReadyState.copy(mapReadyState.getMapMovement(), mapReadyState.getUserLocationData(), ((BookingState.Origin) mapReadyState.getStep()).copy(((BookingState.Origin) mapReadyState.getStep()).getBookingTime(), ((BookingState.Origin) mapReadyState.getStep()).getOrigin(), ((BookingState.Origin) mapReadyState.getStep()).getDestination(), options2 != null ? block.invoke(options2) : null, ((BookingState.Origin) mapReadyState.getStep()).getZoom(), ((BookingState.Origin) mapReadyState.getStep()).getArea(), ((BookingState.Origin) mapReadyState.getStep()).getRideSeries(), ((BookingState.Origin) mapReadyState.getStep()).getProduct()), mapReadyState.getPointsOfInterestData());
            } else if (step instanceof BookingState.Time) {
                BookingOptions options3 = ((BookingState.Time) mapReadyState.getStep()).getOptions();
                return mapReadyState.copy(mapReadyState.getMapMovement(), mapReadyState.getUserLocationData(), ((BookingState.Time) mapReadyState.getStep()).copy(((BookingState.Time) mapReadyState.getStep()).getBookingTime(), ((BookingState.Time) mapReadyState.getStep()).getOrigin(), ((BookingState.Time) mapReadyState.getStep()).getDestination(), options3 != null ? block.invoke(options3) : null, ((BookingState.Time) mapReadyState.getStep()).getMapViewport(), ((BookingState.Time) mapReadyState.getStep()).getRideSeries(), ((BookingState.Time) mapReadyState.getStep()).getProduct()), mapReadyState.getPointsOfInterestData());
            } else if (step instanceof BookingState.PrebookingTime) {
                BookingOptions options4 = ((BookingState.PrebookingTime) mapReadyState.getStep()).getOptions();
                return mapReadyState.copy(mapReadyState.getMapMovement(), mapReadyState.getUserLocationData(), ((BookingState.PrebookingTime) mapReadyState.getStep()).copy(((BookingState.PrebookingTime) mapReadyState.getStep()).getBookingTime(), ((BookingState.PrebookingTime) mapReadyState.getStep()).getOrigin(), ((BookingState.PrebookingTime) mapReadyState.getStep()).getDestination(), options4 != null ? block.invoke(options4) : null, ((BookingState.PrebookingTime) mapReadyState.getStep()).getMapViewport(), ((BookingState.PrebookingTime) mapReadyState.getStep()).getTimePickerConfig(), ((BookingState.PrebookingTime) mapReadyState.getStep()).getRideSeries(), ((BookingState.PrebookingTime) mapReadyState.getStep()).getProduct()), mapReadyState.getPointsOfInterestData());
            } else {
                throw new NoWhenBranchMatchedException();
            }
            // Reached only through the warning branch, so callers get back the same instance they
            // passed in.
            return rideState;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Enabling keeps the last known point: Present(point) when userLocationData has one, otherwise
     * Absent. Disabling always sets PermissionDenied, whatever point was stored.
     */
    public static final RideState2 withLocationEnabled(RideState2 rideState, boolean enabled) {
        Intrinsics.checkNotNullParameter(rideState, "<this>");
        LocationState locationState;
        if (enabled) {
            GeoPoint point = rideState.getUserLocationData().getPoint();
            locationState = point != null ? new LocationState.Present(point) : LocationState.Absent.INSTANCE;
        } else {
            locationState = LocationState.PermissionDenied.INSTANCE;
        }
        // Both state kinds are rebuilt with only the location status replaced; in a ReadyState the
        // booking step and point-of-interest data stay unchanged.
        if (rideState instanceof RideState2.StartingState) {
            return ((RideState2.StartingState) rideState).copy(((RideState2.StartingState) rideState).getMapViewport(), ((RideState2.StartingState) rideState).getMapMovement(), locationState, ((RideState2.StartingState) rideState).getOrigin(), ((RideState2.StartingState) rideState).getDestination(), ((RideState2.StartingState) rideState).getBookingTime(), ((RideState2.StartingState) rideState).getRideId(), ((RideState2.StartingState) rideState).getSolutionId());
        }
        if (rideState instanceof RideState2.ReadyState) {
            return ((RideState2.ReadyState) rideState).copy(((RideState2.ReadyState) rideState).getMapMovement(), locationState, ((RideState2.ReadyState) rideState).getStep(), ((RideState2.ReadyState) rideState).getPointsOfInterestData());
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Replaces only the map movement. The other fields of either state kind are copied through
     * unchanged.
     */
    public static final RideState2 withMapMovement(RideState2 rideState, DragState mapMovement) {
        Intrinsics.checkNotNullParameter(rideState, "<this>");
        Intrinsics.checkNotNullParameter(mapMovement, "mapMovement");
        if (rideState instanceof RideState2.StartingState) {
            return ((RideState2.StartingState) rideState).copy(((RideState2.StartingState) rideState).getMapViewport(), mapMovement, ((RideState2.StartingState) rideState).getUserLocationData(), ((RideState2.StartingState) rideState).getOrigin(), ((RideState2.StartingState) rideState).getDestination(), ((RideState2.StartingState) rideState).getBookingTime(), ((RideState2.StartingState) rideState).getRideId(), ((RideState2.StartingState) rideState).getSolutionId());
        }
        if (rideState instanceof RideState2.ReadyState) {
            return ((RideState2.ReadyState) rideState).copy(mapMovement, ((RideState2.ReadyState) rideState).getUserLocationData(), ((RideState2.ReadyState) rideState).getStep(), ((RideState2.ReadyState) rideState).getPointsOfInterestData());
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * A StartingState holds the viewport itself. A ReadyState stores it inside its booking step,
     * so the replacement goes through JourneyStepKt.withViewport on that step.
     */
    public static final RideState2 withViewport(RideState2 rideState, MapViewport mapViewport) {
        Intrinsics.checkNotNullParameter(rideState, "<this>");
        Intrinsics.checkNotNullParameter(mapViewport, "mapViewport");
        if (rideState instanceof RideState2.StartingState) {
            return ((RideState2.StartingState) rideState).copy(mapViewport, ((RideState2.StartingState) rideState).getMapMovement(), ((RideState2.StartingState) rideState).getUserLocationData(), ((RideState2.StartingState) rideState).getOrigin(), ((RideState2.StartingState) rideState).getDestination(), ((RideState2.StartingState) rideState).getBookingTime(), ((RideState2.StartingState) rideState).getRideId(), ((RideState2.StartingState) rideState).getSolutionId());
        } else if (rideState instanceof RideState2.ReadyState) {
            RideState2.ReadyState mapReadyState = (RideState2.ReadyState) rideState;
            return mapReadyState.copy(mapReadyState.getMapMovement(), mapReadyState.getUserLocationData(), JourneyStepKt.withViewport(mapReadyState.getStep(), mapViewport), mapReadyState.getPointsOfInterestData());
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public static final RideState2 withLocationUpdate(RideState2 rideState, GeoPoint geoPoint) {
        Intrinsics.checkNotNullParameter(rideState, "<this>");
        // Location counts as granted only when the current status is a LocationValue.
        boolean granted = rideState.getUserLocationData() instanceof LocationState.LocationValue;
        // Traced case by case: granted with a point gives Present(point); granted with a null
        // point gives Absent; not granted gives PermissionDenied whether or not a point arrives,
        // so an update cannot restore permission on its own.
        LocationState locationState = (granted && geoPoint != null) ? new LocationState.Present(geoPoint) : (!granted || geoPoint != null) ? LocationState.PermissionDenied.INSTANCE : LocationState.Absent.INSTANCE;
        if (rideState instanceof RideState2.StartingState) {
            return ((RideState2.StartingState) rideState).copy(((RideState2.StartingState) rideState).getMapViewport(), ((RideState2.StartingState) rideState).getMapMovement(), locationState, ((RideState2.StartingState) rideState).getOrigin(), ((RideState2.StartingState) rideState).getDestination(), ((RideState2.StartingState) rideState).getBookingTime(), ((RideState2.StartingState) rideState).getRideId(), ((RideState2.StartingState) rideState).getSolutionId());
        }
        if (rideState instanceof RideState2.ReadyState) {
            return ((RideState2.ReadyState) rideState).copy(((RideState2.ReadyState) rideState).getMapMovement(), locationState, ((RideState2.ReadyState) rideState).getStep(), ((RideState2.ReadyState) rideState).getPointsOfInterestData());
        }
        throw new NoWhenBranchMatchedException();
    }
}
