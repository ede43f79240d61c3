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
     * True only for a free-ride product whose destination is an Address2 with no address line yet.
     * A missing product or any other destination kind gives false.
     */
    public static final boolean isPendingFreeRide(RideState2.ReadyState readyState) {
        Intrinsics.checkNotNullParameter(readyState, "<this>");
        Location2 location = JourneyStepKt.destinationPointOf(readyState.getStep());
        ApiProduct product = readyState.getProduct();
        return product != null && product.isFreeRide() && (location instanceof Location2.Address2) && ((Location2.Address2) location).getAddressLine() == null;
    }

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
     * Only a ReadyState on the Destination step can be waiting. StartingState falls through to
     * false, and any other subtype throws.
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
     * Only a ReadyState can have a countdown. It needs both a callout and a visible marker; a
     * missing marker counts as inactive.
     */
    public static final boolean hasActiveCountdown(RideState2 rideState) {
        Marker marker;
        Intrinsics.checkNotNullParameter(rideState, "<this>");
        boolean active = false;
        RideState2.ReadyState readyState = rideState instanceof RideState2.ReadyState ? (RideState2.ReadyState) rideState : null;
        if (readyState == null) {
            return false;
        }
        if (readyState.getPointsOfInterestData().getSelectedPointOfInterestId() != null && (marker = readyState.getPointsOfInterestData().getSelectedMarker()) != null && marker.isVisible()) {
            active = true;
        }
        return active;
    }

    /**
     * Options, viewport, booking data and product carry over from the booking. Only rideData and
     * paymentSelection come from the caller.
     */
    public static final BookingState.Booking.Cancelling toRideRequest(BookingState.Booking booking, RideData rideData, PaymentMethodsState paymentSelection) {
        Intrinsics.checkNotNullParameter(booking, "<this>");
        Intrinsics.checkNotNullParameter(rideData, "rideData");
        Intrinsics.checkNotNullParameter(paymentSelection, "paymentSelection");
        return new BookingState.Booking.Cancelling(booking.getOptionsData(), booking.getMapViewport(), booking.getBookingData(), rideData, paymentSelection, booking.getProduct());
    }

    public static final BookingState.Booking.Confirmation.Confirming toRideConfirm(BookingState.Booking booking, RideData rideData, PaymentMethodsState paymentSelection) {
        Intrinsics.checkNotNullParameter(booking, "<this>");
        Intrinsics.checkNotNullParameter(rideData, "rideData");
        Intrinsics.checkNotNullParameter(paymentSelection, "paymentSelection");
        return new BookingState.Booking.Confirmation.Confirming(booking.getOptionsData(), booking.getMapViewport(), booking.getBookingData(), rideData, paymentSelection, booking.getProduct());
    }

    public static final BookingState.Booking.Confirmation.Loaded toRideActive(BookingState.Booking booking, RideData rideData, PaymentMethodsState paymentSelection) {
        Intrinsics.checkNotNullParameter(booking, "<this>");
        Intrinsics.checkNotNullParameter(rideData, "rideData");
        Intrinsics.checkNotNullParameter(paymentSelection, "paymentSelection");
        return new BookingState.Booking.Confirmation.Loaded(booking.getOptionsData(), booking.getMapViewport(), booking.getBookingData(), rideData, paymentSelection, booking.getProduct());
    }

    /**
     * Applies block to the options of the current step. A StartingState has no step, so it throws.
     * Steps without editable options return rideState as it was.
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
                // Options always holds options, so block always runs. Mask 4087 (binary 1111 1111
                // 0111) replaces only the fourth argument, the options. Mask 11 (binary 1011) on
                // the ReadyState replaces only its third argument, the step.
                return RideState2.ReadyState.copy$default(mapReadyState, null, null, BookingState.Options.copy$default((BookingState.Options) mapReadyState.getStep(), null, null, null, block.invoke(((BookingState.Options) mapReadyState.getStep()).getOptions()), null, null, null, 0.0f, false, null, null, null, 4087, null), null, 11, null);
            } else if (step instanceof BookingState.Destination) {
                // Options can be null here. Null stays null and block is not invoked, and the same
                // holds for Origin, Time and PrebookingTime.
                BookingOptions options = ((BookingState.Destination) mapReadyState.getStep()).getOptions();
                return RideState2.ReadyState.copy$default(mapReadyState, null, null, BookingState.Destination.copy$default((BookingState.Destination) mapReadyState.getStep(), null, null, null, options != null ? block.invoke(options) : null, 0.0f, null, null, null, null, 503, null), null, 11, null);
            } else if (step instanceof BookingState.Origin) {
                BookingOptions options2 = ((BookingState.Origin) mapReadyState.getStep()).getOptions();
                return RideState2.ReadyState.copy$default(mapReadyState, null, null, BookingState.Origin.copy$default((BookingState.Origin) mapReadyState.getStep(), null, null, null, options2 != null ? block.invoke(options2) : null, 0.0f, null, null, null, 247, null), null, 11, null);
            } else if (step instanceof BookingState.Time) {
                BookingOptions options3 = ((BookingState.Time) mapReadyState.getStep()).getOptions();
                return RideState2.ReadyState.copy$default(mapReadyState, null, null, BookingState.Time.copy$default((BookingState.Time) mapReadyState.getStep(), null, null, null, options3 != null ? block.invoke(options3) : null, null, null, null, 119, null), null, 11, null);
            } else if (step instanceof BookingState.PrebookingTime) {
                BookingOptions options4 = ((BookingState.PrebookingTime) mapReadyState.getStep()).getOptions();
                return RideState2.ReadyState.copy$default(mapReadyState, null, null, BookingState.PrebookingTime.copy$default((BookingState.PrebookingTime) mapReadyState.getStep(), null, null, null, options4 != null ? block.invoke(options4) : null, null, null, null, null, 247, null), null, 11, null);
            } else {
                throw new NoWhenBranchMatchedException();
            }
            return rideState;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * When location is enabled, the new state reuses the point already stored. With no stored
     * point it becomes Absent, not Present. Disabling always gives PermissionDenied.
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
        if (rideState instanceof RideState2.StartingState) {
            // Mask 251 (binary 1111 1011) replaces only the third argument, the location.
            return RideState2.StartingState.copy$default((RideState2.StartingState) rideState, null, null, locationState, null, null, null, null, null, 251, null);
        }
        if (rideState instanceof RideState2.ReadyState) {
            // Mask 13 (binary 1101) replaces only the second argument, the location.
            return RideState2.ReadyState.copy$default((RideState2.ReadyState) rideState, null, locationState, null, null, 13, null);
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final RideState2 withMapMovement(RideState2 rideState, DragState mapMovement) {
        Intrinsics.checkNotNullParameter(rideState, "<this>");
        Intrinsics.checkNotNullParameter(mapMovement, "mapMovement");
        if (rideState instanceof RideState2.StartingState) {
            // Mask 253 (binary 1111 1101) replaces only the second argument, the map movement.
            return RideState2.StartingState.copy$default((RideState2.StartingState) rideState, null, mapMovement, null, null, null, null, null, null, 253, null);
        }
        if (rideState instanceof RideState2.ReadyState) {
            // Mask 14 (binary 1110) replaces only the first argument, the map movement.
            return RideState2.ReadyState.copy$default((RideState2.ReadyState) rideState, mapMovement, null, null, null, 14, null);
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final RideState2 withViewport(RideState2 rideState, MapViewport mapViewport) {
        Intrinsics.checkNotNullParameter(rideState, "<this>");
        Intrinsics.checkNotNullParameter(mapViewport, "mapViewport");
        if (rideState instanceof RideState2.StartingState) {
            // Mask 254 (binary 1111 1110) replaces only the viewport.
            return RideState2.StartingState.copy$default((RideState2.StartingState) rideState, mapViewport, null, null, null, null, null, null, null, 254, null);
        } else if (rideState instanceof RideState2.ReadyState) {
            RideState2.ReadyState mapReadyState = (RideState2.ReadyState) rideState;
            // In a ReadyState the viewport lives in the step, so the step is rebuilt and then
            // swapped in with mask 11.
            return RideState2.ReadyState.copy$default(mapReadyState, null, null, JourneyStepKt.withViewport(mapReadyState.getStep(), mapViewport), null, 11, null);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The state is derived from the previous permission and the new point. Granted with a point
     * gives Present. Granted with null gives Absent. Not granted gives PermissionDenied, whatever
     * point arrives.
     */
    public static final RideState2 withLocationUpdate(RideState2 rideState, GeoPoint geoPoint) {
        Intrinsics.checkNotNullParameter(rideState, "<this>");
        boolean granted = rideState.getUserLocationData() instanceof LocationState.Granted;
        LocationState locationState = (granted && geoPoint != null) ? new LocationState.Present(geoPoint) : (!granted || geoPoint != null) ? LocationState.PermissionDenied.INSTANCE : LocationState.Absent.INSTANCE;
        if (rideState instanceof RideState2.StartingState) {
            return RideState2.StartingState.copy$default((RideState2.StartingState) rideState, null, null, locationState, null, null, null, null, null, 251, null);
        }
        if (rideState instanceof RideState2.ReadyState) {
            return RideState2.ReadyState.copy$default((RideState2.ReadyState) rideState, null, locationState, null, null, 13, null);
        }
        throw new NoWhenBranchMatchedException();
    }
}
