package ixvilin.list;

import com.dormeria.lib.api.models.ApiLocation;
import com.dormeria.lib.api.models.ApiProduct;

import app.ride3.DepartureOrArrival;

import java.time.Instant;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Default implementation of [BookingRequestCreator].
 *
 * @param reBookingValidator Validator that decides how the locations are used for the request
 */
public final class DefaultBookingRequestCreator implements BookingRequestCreator {

    private final ReBookingValidator reBookingValidator;

    public DefaultBookingRequestCreator(ReBookingValidator reBookingValidator) {
        Intrinsics.checkNotNullParameter(reBookingValidator, "reBookingValidator");
        this.reBookingValidator = reBookingValidator;
    }

    /**
     * Resolves origin and destination locations for the request.
     *
     * If the product is not re-bookable, both locations are copied with one of their
     * properties reset to null; otherwise the original locations are used as-is.
     */
    private Pair<ApiLocation, ApiLocation> resolveLocations(ApiProduct product, ApiLocation origin, ApiLocation destination) {
        // Both ends get the same copy mask, so origin and destination are treated alike.
        if (reBookingValidator.isNotReBookable(product)) {
            return new Pair<>(
                LocationCopies.copyMasked(
                    origin, 0.0, 0.0, null, null, null, null,
                    null, null, null, null, null,
                    null, null, null, null, null,
                    null, 126975, null
                ),
                LocationCopies.copyMasked(
                    destination, 0.0, 0.0, null, null, null, null,
                    null, null, null, null, null,
                    null, null, null, null, null,
                    null, 126975, null
                )
            );
        } else {
            // Re-bookable products keep the caller's location instances unchanged.
            return new Pair<>(origin, destination);
        }
    }

    @Override
    public Object createRideBookingRequest(ApiLocation origin, ApiLocation destination, ApiProduct product, Instant departureTime, Instant arrivalTime, Continuation<? super RideBookingRequest> cont) {
        // Only the resolved locations go into the request; the passed-in ones are not used beyond
        // this point.
        Pair<ApiLocation, ApiLocation> locations = resolveLocations(product, origin, destination);
        ApiLocation finalOrigin = locations.component1();
        ApiLocation finalDestination = locations.component2();

        // Create the booking request
        return new RideBookingRequest(
            finalOrigin,
            finalDestination,
            product,
            (departureTime == null) ? arrivalTime : departureTime,
            (departureTime != null) ?
                DepartureOrArrival.Departure:
                DepartureOrArrival.Arrival
        );
    }
}
