/*
 * Value class with final fields holding one ride's details: ids, zone, four locations, payment,
 * vehicle, route, passengers, ticketing and two feature flags. The constructor null-checks six of
 * the twenty fields and lets the rest be null. equals and hashCode both cover every field in the
 * same order, so two instances match only when all twenty values match. Getters return the stored
 * references directly, and getTicket is a second name for getTicketData.
 */
package app.ride2;

import android.net.Uri;

import com.dormeria.lib.api.models.ApiLocation;
import com.dormeria.lib.api.models.ApiRideResponse;

import kotlin.jvm.internal.Intrinsics;

import java.time.Instant;
import java.time.ZoneId;
import java.util.List;

import app.booking2.BookingConstraints;
import app.ride3.Passenger;
import app.ride3.Tickets;
import payment2.PaymentMethod;

public final class RideData {
    /**
     * Non-null; it is the first field compared in equals and the seed of hashCode.
     */
    private final String rideId;
    /**
     * Compared as a plain int, so two snapshots of the same rideId with different versions are
     * unequal.
     */
    private final int rideVersion;
    private final ZoneId timezone;
    /**
     * origin and destination are required, while pickup and dropoff may be null.
     */
    private final ApiLocation origin;
    private final ApiLocation pickup;
    private final ApiLocation dropoff;
    private final ApiLocation destination;
    private final String verificationCode;
    private final ChargeStatus paymentPrice;
    /**
     * paymentMethod and validForPassengerUntil have no getter in this class; they only take part
     * in equals, hashCode and toString.
     */
    private final PaymentMethod paymentMethod;
    private final Instant validForPassengerUntil;
    private final Uri publicTransportUri;
    private final VehicleData vehicleData;
    private final ApiRideResponse.Route route;
    /**
     * Stored as passed, not copied. Equality uses List.equals, so the same passengers in a
     * different order make two rides unequal.
     */
    private final List<Passenger> passengers;
    private final BookingConstraints bookingConstraints;
    private final Tickets ticketData;
    /**
     * Both flags are compared in equals and hashed with Boolean.hashCode, which gives 1231 for
     * true and 1237 for false.
     */
    private final boolean supportsUpdatingPassengers;
    private final boolean supportsTicketing;
    private final String cancellationReasonTranslated;

    /**
     * Only rideId, timezone, origin, destination, passengers and bookingConstraints are
     * null-checked, and each check fails with its parameter name. Every other reference may be
     * null, and hashCode maps those to 0.
     */
    public RideData(String rideId, int rideVersion, ZoneId timezone, ApiLocation origin, ApiLocation pickup, ApiLocation dropoff, ApiLocation destination, String verificationCode, ChargeStatus paymentPrice, PaymentMethod paymentMethod, Instant validForPassengerUntil, Uri publicTransportUri, VehicleData vehicleData, ApiRideResponse.Route route, List<Passenger> passengers, BookingConstraints bookingConstraints, Tickets ticketData, boolean supportsUpdatingPassengers, boolean supportsTicketing, String cancellationReasonTranslated) {
        Intrinsics.checkNotNullParameter(rideId, "rideId");
        Intrinsics.checkNotNullParameter(timezone, "timezone");
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(passengers, "passengers");
        Intrinsics.checkNotNullParameter(bookingConstraints, "bookingConstraints");
        this.rideId = rideId;
        this.rideVersion = rideVersion;
        this.timezone = timezone;
        this.origin = origin;
        this.pickup = pickup;
        this.dropoff = dropoff;
        this.destination = destination;
        this.verificationCode = verificationCode;
        this.paymentPrice = paymentPrice;
        this.paymentMethod = paymentMethod;
        this.validForPassengerUntil = validForPassengerUntil;
        this.publicTransportUri = publicTransportUri;
        this.vehicleData = vehicleData;
        this.route = route;
        this.passengers = passengers;
        this.bookingConstraints = bookingConstraints;
        this.ticketData = ticketData;
        this.supportsUpdatingPassengers = supportsUpdatingPassengers;
        this.supportsTicketing = supportsTicketing;
        this.cancellationReasonTranslated = cancellationReasonTranslated;
    }

    public final BookingConstraints getBookingConstraints() {
        return this.bookingConstraints;
    }

    public final String getCancellationReasonTranslated() {
        return this.cancellationReasonTranslated;
    }

    public final ApiLocation getDestination() {
        return this.destination;
    }

    public final ApiLocation getDropoff() {
        return this.dropoff;
    }

    public final ApiLocation getOrigin() {
        return this.origin;
    }

    /**
     * Checks identity, then type, then each field in declaration order, returning false at the
     * first mismatch. Intrinsics.areEqual counts two nulls as equal, so nullable fields that are
     * both null do not break equality.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RideData)) {
            return false;
        }
        RideData rideData = (RideData) obj;
        if (!Intrinsics.areEqual(this.rideId, rideData.rideId)) {
            return false;
        }
        // Primitive fields are compared with != rather than areEqual.
        if (this.rideVersion != rideData.rideVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timezone, rideData.timezone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.origin, rideData.origin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pickup, rideData.pickup)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dropoff, rideData.dropoff)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destination, rideData.destination)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verificationCode, rideData.verificationCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentPrice, rideData.paymentPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentMethod, rideData.paymentMethod)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.validForPassengerUntil, rideData.validForPassengerUntil)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publicTransportUri, rideData.publicTransportUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vehicleData, rideData.vehicleData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.route, rideData.route)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passengers, rideData.passengers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookingConstraints, rideData.bookingConstraints)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ticketData, rideData.ticketData)) {
            return false;
        }
        if (this.supportsUpdatingPassengers != rideData.supportsUpdatingPassengers) {
            return false;
        }
        if (this.supportsTicketing != rideData.supportsTicketing) {
            return false;
        }
        return Intrinsics.areEqual(this.cancellationReasonTranslated, rideData.cancellationReasonTranslated);
    }

    public final List<Passenger> getPassengers() {
        return this.passengers;
    }

    public final ChargeStatus getPaymentPrice() {
        return this.paymentPrice;
    }

    public final ApiLocation getPickup() {
        return this.pickup;
    }

    /**
     * A fold over all twenty fields in equals order, multiplying by 31 at each step; a null field
     * adds 0 and int overflow wraps. Example: rideId "a" (hash 97) and rideVersion 2 give 97 * 31
     * + 2 = 3009, which is then multiplied by 31 before the timezone hash is added.
     */
    public int hashCode() {
        // The six non-null fields call hashCode directly and rely on the constructor checks; the
        // other fields are guarded against null.
        int hashCode = ((((((((this.rideId.hashCode() * 31) + Integer.hashCode(this.rideVersion)) * 31) + this.timezone.hashCode()) * 31) + this.origin.hashCode()) * 31) + (this.pickup == null ? 0 : this.pickup.hashCode())) * 31;
        int hashCode2 = ((((hashCode + (this.dropoff == null ? 0 : this.dropoff.hashCode())) * 31) + this.destination.hashCode()) * 31) + (this.verificationCode == null ? 0 : this.verificationCode.hashCode());
        int hashCode3 = (((hashCode2 * 31) + (this.paymentPrice == null ? 0 : this.paymentPrice.hashCode())) * 31) + (this.paymentMethod == null ? 0 : this.paymentMethod.hashCode());
        int hashCode4 = (hashCode3 * 31) + (this.validForPassengerUntil == null ? 0 : this.validForPassengerUntil.hashCode());
        int hashCode5 = (hashCode4 * 31) + (this.publicTransportUri == null ? 0 : this.publicTransportUri.hashCode());
        int hashCode6 = (hashCode5 * 31) + (this.vehicleData == null ? 0 : this.vehicleData.hashCode());
        int hashCode7 = (((((((hashCode6 * 31) + (this.route == null ? 0 : this.route.hashCode())) * 31) + this.passengers.hashCode()) * 31) + this.bookingConstraints.hashCode()) * 31) + (this.ticketData == null ? 0 : this.ticketData.hashCode());
        // The last three terms add the two Boolean hashes and the nullable cancellation reason.
        int hashCode8 = (((((hashCode7 * 31) + Boolean.hashCode(this.supportsUpdatingPassengers)) * 31) + Boolean.hashCode(this.supportsTicketing)) * 31) + (this.cancellationReasonTranslated != null ? this.cancellationReasonTranslated.hashCode() : 0);
        return hashCode8;
    }

    public final Uri getPublicTransportUri() {
        return this.publicTransportUri;
    }

    public final String getRideId() {
        return this.rideId;
    }

    public final int getRideVersion() {
        return this.rideVersion;
    }

    public final ApiRideResponse.Route getRoute() {
        return this.route;
    }

    public final boolean getSupportsTicketing() {
        return this.supportsTicketing;
    }

    public final boolean getSupportsUpdatingPassengers() {
        return this.supportsUpdatingPassengers;
    }

    // The name the ride action middleware (app.ride.state.RideActionMiddleware) reads.
    public final Tickets getTicket() {
        // Returns the same reference as getTicketData, so both names always agree.
        return getTicketData();
    }

    public final Tickets getTicketData() {
        return this.ticketData;
    }

    public final ZoneId getTimezone() {
        return this.timezone;
    }

    public final VehicleData getVehicleData() {
        return this.vehicleData;
    }

    public final String getVerificationCode() {
        return this.verificationCode;
    }

    /**
     * Prints every field in declaration order, with nested values shown by their own toString and
     * null fields printed as "null".
     */
    public String toString() {
        return "RideData(rideId=" + this.rideId + ", rideVersion=" + this.rideVersion + ", timezone=" + this.timezone + ", origin=" + this.origin + ", pickup=" + this.pickup + ", dropoff=" + this.dropoff + ", destination=" + this.destination + ", verificationCode=" + this.verificationCode + ", paymentPrice=" + this.paymentPrice + ", paymentMethod=" + this.paymentMethod + ", validForPassengerUntil=" + this.validForPassengerUntil + ", publicTransportUri=" + this.publicTransportUri + ", vehicleData=" + this.vehicleData + ", route=" + this.route + ", passengers=" + this.passengers + ", bookingConstraints=" + this.bookingConstraints + ", ticketData=" + this.ticketData + ", supportsUpdatingPassengers=" + this.supportsUpdatingPassengers + ", supportsTicketing=" + this.supportsTicketing + ", cancellationReasonTranslated=" + this.cancellationReasonTranslated + ")";
    }
}
