/*
 * Snapshot of a ride during booking: creation time, offer status, version, time zone, optional
 * validity deadline, optional public transport link and route, passengers, constraints, optional
 * translated cancellation reason and offered solutions. The offer status has the RideState type
 * that RideStatusKt.toRideState returns. Value equality and hash cover all eleven fields, so two
 * snapshots built from equal parts compare equal and hash alike.
 */
package app.booking.state;

import android.net.Uri;

import app.booking2.BookingConstraints;
import app.ride3.Passenger;
import com.dormeria.lib.api.models.ApiOfferedSolution;
import com.dormeria.lib.api.models.ApiRideResponse;
import kotlin.jvm.internal.Intrinsics;

import java.time.Instant;
import java.time.ZoneId;
import java.util.List;

public final class RideData {
    private final BookingConstraints bookingConstraints;
    private final String cancellationReasonTranslated;
    private final Instant createdAt;
    private final RideState offerStatus;
    private final List<ApiOfferedSolution> offeredSolutions;
    private final List<Passenger> passengers;
    private final Uri publicTransportUri;
    private final ApiRideResponse.Route route;
    /**
     * A plain int compared with == and hashed with Integer.hashCode, with no range enforced.
     */
    private final int rideVersion;
    private final ZoneId timezone;
    private final Instant validForPassengerUntil;

    /**
     * Six arguments throw on null: createdAt, offerStatus, timezone, passengers,
     * bookingConstraints and offeredSolutions. validForPassengerUntil, publicTransportUri, route
     * and cancellationReasonTranslated may be null. Both lists are stored as passed, without
     * copying, so later changes by the caller show through.
     */
    public RideData(Instant createdAt, RideState offerStatus, int rideVersion, ZoneId timezone, Instant validForPassengerUntil, Uri publicTransportUri, ApiRideResponse.Route route, List<Passenger> passengers, BookingConstraints bookingConstraints, String cancellationReasonTranslated, List<ApiOfferedSolution> offeredSolutions) {
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(offerStatus, "offerStatus");
        Intrinsics.checkNotNullParameter(timezone, "timezone");
        Intrinsics.checkNotNullParameter(passengers, "passengers");
        Intrinsics.checkNotNullParameter(bookingConstraints, "bookingConstraints");
        Intrinsics.checkNotNullParameter(offeredSolutions, "offeredSolutions");
        this.createdAt = createdAt;
        this.offerStatus = offerStatus;
        this.rideVersion = rideVersion;
        this.timezone = timezone;
        this.validForPassengerUntil = validForPassengerUntil;
        this.publicTransportUri = publicTransportUri;
        this.route = route;
        this.passengers = passengers;
        this.bookingConstraints = bookingConstraints;
        this.cancellationReasonTranslated = cancellationReasonTranslated;
        this.offeredSolutions = offeredSolutions;
    }

    /**
     * Returns null when no translated reason was supplied, since no fallback text is produced
     * here.
     */
    public final String getCancellationReasonTranslated() {
        return this.cancellationReasonTranslated;
    }

    public final Instant getCreatedAt() {
        return this.createdAt;
    }

    public final RideState getOfferStatus() {
        return this.offerStatus;
    }

    public final List<ApiOfferedSolution> getOfferedSolutions() {
        return this.offeredSolutions;
    }

    public final List<Passenger> getPassengers() {
        return this.passengers;
    }

    public final Uri getPublicTransportUri() {
        return this.publicTransportUri;
    }

    public final int getRideVersion() {
        return this.rideVersion;
    }

    public final ZoneId getTimezone() {
        return this.timezone;
    }

    /**
     * May return null, so callers must handle a missing deadline before using the value.
     */
    public final Instant getValidForPassengerUntil() {
        return this.validForPassengerUntil;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RideData)) {
            return false;
        }
        RideData rideData = (RideData) obj;
        // Fields are compared in constructor order and the check stops at the first difference.
        // rideVersion is compared directly, and the rest go through areEqual, which treats two
        // nulls as equal.
        if (!Intrinsics.areEqual(this.createdAt, rideData.createdAt) || !Intrinsics.areEqual(this.offerStatus, rideData.offerStatus) || this.rideVersion != rideData.rideVersion || !Intrinsics.areEqual(this.timezone, rideData.timezone) || !Intrinsics.areEqual(this.validForPassengerUntil, rideData.validForPassengerUntil) || !Intrinsics.areEqual(this.publicTransportUri, rideData.publicTransportUri) || !Intrinsics.areEqual(this.route, rideData.route) || !Intrinsics.areEqual(this.passengers, rideData.passengers) || !Intrinsics.areEqual(this.bookingConstraints, rideData.bookingConstraints) || !Intrinsics.areEqual(this.cancellationReasonTranslated, rideData.cancellationReasonTranslated) || !Intrinsics.areEqual(this.offeredSolutions, rideData.offeredSolutions)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash in constructor order. Each of
        // the four nullable fields adds 0 when null, so with all four null the hash depends only
        // on the seven required values.
        int result = ((((((this.createdAt.hashCode() * 31) + this.offerStatus.hashCode()) * 31) + Integer.hashCode(this.rideVersion)) * 31) + this.timezone.hashCode()) * 31;
        Instant instant = this.validForPassengerUntil;
        int result2 = (result + (instant == null ? 0 : instant.hashCode())) * 31;
        Uri uri = this.publicTransportUri;
        int result3 = (result2 + (uri == null ? 0 : uri.hashCode())) * 31;
        ApiRideResponse.Route route = this.route;
        int result4 = (((((result3 + (route == null ? 0 : route.hashCode())) * 31) + this.passengers.hashCode()) * 31) + this.bookingConstraints.hashCode()) * 31;
        String reason = this.cancellationReasonTranslated;
        return ((result4 + (reason != null ? reason.hashCode() : 0)) * 31) + this.offeredSolutions.hashCode();
    }

    public String toString() {
        Instant instant = this.createdAt;
        RideState offerStatus = this.offerStatus;
        int version = this.rideVersion;
        ZoneId zoneId = this.timezone;
        Instant instant2 = this.validForPassengerUntil;
        Uri uri = this.publicTransportUri;
        ApiRideResponse.Route route = this.route;
        List<Passenger> list = this.passengers;
        BookingConstraints bookingConstraints = this.bookingConstraints;
        String reason = this.cancellationReasonTranslated;
        List<ApiOfferedSolution> list2 = this.offeredSolutions;
        // Lists all eleven fields in constructor order, with nulls printed as null and Instant and
        // ZoneId in their own string forms.
        return "RideData(createdAt=" + instant + ", offerStatus=" + offerStatus + ", rideVersion=" + version + ", timezone=" + zoneId + ", validForPassengerUntil=" + instant2 + ", publicTransportUri=" + uri + ", route=" + route + ", passengers=" + list + ", bookingConstraints=" + bookingConstraints + ", cancellationReasonTranslated=" + reason + ", offeredSolutions=" + list2 + ')';
    }
}
