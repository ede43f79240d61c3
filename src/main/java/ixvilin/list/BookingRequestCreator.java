/*
 * Contract for building a RideBookingRequest from two locations, a product and a departure or
 * arrival time. It has a suspend-style signature that takes a Continuation.
 */
package ixvilin.list;

import com.dormeria.lib.api.models.ApiLocation;
import com.dormeria.lib.api.models.ApiProduct;

import java.time.Instant;

import kotlin.coroutines.Continuation;

public interface BookingRequestCreator {
    Object createRideBookingRequest(ApiLocation origin, ApiLocation destination, ApiProduct product, Instant departureTime, Instant arrivalTime, Continuation<? super RideBookingRequest> cont);
}
