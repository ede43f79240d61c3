/*
 * Immutable value holder for a ride booking: origin, destination, product, an optional booking
 * time, and whether that time is a departure or an arrival. equals, hashCode and toString all
 * cover all five fields, so two requests holding equal values compare equal.
 */
package ixvilin.list;

import com.dormeria.lib.api.models.ApiLocation;
import com.dormeria.lib.api.models.ApiProduct;

import app.ride3.DepartureOrArrival;

import java.time.Instant;

import kotlin.jvm.internal.Intrinsics;

public final class RideBookingRequest {
    private final ApiLocation origin;
    private final ApiLocation destination;
    private final ApiProduct product;
    /**
     * May be null; this is the only field the constructor leaves unchecked.
     */
    private final Instant bookingTime;
    /**
     * Tells whether bookingTime is a departure or an arrival time. DefaultBookingRequestCreator
     * sets Departure whenever it was given a departure time.
     */
    private final DepartureOrArrival lounge;

    /**
     * Fails at once through Kotlin's null checks if origin, destination, product or lounge is
     * null. A null bookingTime is accepted.
     */
    public RideBookingRequest(
        ApiLocation origin,
        ApiLocation destination,
        ApiProduct product,
        Instant bookingTime,
        DepartureOrArrival lounge
    ) {
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(lounge, "lounge");
        this.origin = origin;
        this.destination = destination;
        this.product = product;
        this.bookingTime = bookingTime;
        this.lounge = lounge;
    }

    public Instant getBookingTime() {
        return this.bookingTime;
    }

    public ApiLocation getDestination() {
        return this.destination;
    }

    public DepartureOrArrival getLounge() {
        return this.lounge;
    }

    public ApiLocation getOrigin() {
        return this.origin;
    }

    public ApiProduct getProduct() {
        return this.product;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof RideBookingRequest)) {
            return false;
        }

        RideBookingRequest rideBookingRequest = (RideBookingRequest) obj;
        if (!Intrinsics.areEqual(this.origin, rideBookingRequest.origin)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.destination, rideBookingRequest.destination)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.product, rideBookingRequest.product)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.bookingTime, rideBookingRequest.bookingTime)) {
            return false;
        }

        // The departure-or-arrival marker is compared by reference, not through equals.
        return this.lounge == rideBookingRequest.lounge;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash over the fields in declaration order, where a null
        // bookingTime adds 0. Example: if every other field hashes to 1 and the time is null, the
        // running value goes 1, 32, 993, 30783, and then 31 * 30783 + 1 = 954274.
        int result = this.origin.hashCode();
        result = (31 * result) + this.destination.hashCode();
        result = (31 * result) + this.product.hashCode();
        Instant instant = this.bookingTime;
        result =
            (
                31 * ((31 * result) + (instant != null ? instant.hashCode() : 0))
            ) +
                this.lounge.hashCode()
        ;
        return result;
    }

    @Override
    public String toString() {
        ApiLocation apiLocation = this.origin;
        ApiLocation apiLocation2 = this.destination;
        ApiProduct apiProduct = this.product;
        Instant instant = this.bookingTime;
        DepartureOrArrival departureOrArrival = this.lounge;
        return (
            "RideBookingRequest(origin=" +
                apiLocation +
                ", destination=" +
                apiLocation2 +
                ", product=" +
                apiProduct +
                ", bookingTime=" +
                instant +
                ", lounge=" +
                departureOrArrival
        ) + ")";
    }
}
