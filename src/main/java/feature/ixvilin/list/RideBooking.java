/*
 * Holds the immutable data for one ride booking: its ids, state, failed-payment flag, three
 * locations, charge status, product and menu actions. RideBookingMapper reads these fields to
 * build list rows, and RideBookingDeadlines reads the origin, destination and product to compute
 * deadlines. equals and hashCode cover all ten fields in the same order, so equal bookings always
 * hash alike.
 */
package feature.ixvilin.list;

import com.dormeria.lib.api.models.ApiLocation;
import com.dormeria.lib.api.models.ApiProduct;
import com.dormeria.lib.api.models.ChargeStatus;
import com.dormeria.lib.api.models.ApiRideState;

import java.util.Set;

public final class RideBooking {
    private final ApiLocation destination;
    private final boolean failedPayment;
    /**
     * The caller's set is stored without a copy. Later changes to that set show through
     * getMoreOptions and alter both equals and hashCode.
     */
    private final Set<RideAction.RideMenuAction> moreOptions;
    private final ApiLocation origin;
    private final ChargeStatus payment;
    /**
     * May be null. equals and hashCode handle this field, and toString prints it as null.
     */
    private final ApiLocation pickup;
    private final ApiProduct product;
    private final String rideId;
    /**
     * Null means the booking is not part of a series. RideBookingMapper.toRide turns a non-null
     * value into the row's series flag.
     */
    private final String rideSeriesId;
    private final ApiRideState state;

    public RideBooking(String rideId, String rideSeriesId, ApiRideState state, boolean failedPayment, ApiLocation pickup, ApiLocation origin, ApiLocation destination, ChargeStatus payment, ApiProduct product, Set<? extends RideAction.RideMenuAction> moreOptions) {
        // rideSeriesId and pickup are the only fields that may be null. The others are passed to
        // kotlin.jvm.internal.Intrinsics.checkNotNullParameter, and hashCode calls their hashCode directly.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rideId, "rideId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(origin, "origin");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "destination");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payment, "payment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(product, "product");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moreOptions, "moreOptions");
        this.rideId = rideId;
        this.rideSeriesId = rideSeriesId;
        this.state = state;
        this.failedPayment = failedPayment;
        this.pickup = pickup;
        this.origin = origin;
        this.destination = destination;
        this.payment = payment;
        this.product = product;
        // The cast only narrows the wildcard element type. The same set object is kept.
        this.moreOptions = (Set<RideAction.RideMenuAction>) moreOptions;
    }

    public final ApiLocation getDestination() {
        return this.destination;
    }

    public final boolean isFailedPayment() {
        return this.failedPayment;
    }

    public final Set<RideAction.RideMenuAction> getMoreOptions() {
        return this.moreOptions;
    }

    public final ApiLocation getOrigin() {
        return this.origin;
    }

    public final ChargeStatus getPayment() {
        return this.payment;
    }

    public final ApiLocation getPickup() {
        return this.pickup;
    }

    public final ApiProduct getProduct() {
        return this.product;
    }

    public final String getRideId() {
        return this.rideId;
    }

    public final String getRideSeriesId() {
        return this.rideSeriesId;
    }

    public final ApiRideState getState() {
        return this.state;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RideBooking)) {
            return false;
        }
        RideBooking rideBooking = (RideBooking) other;
        // state and failedPayment are compared with ==. The other fields go through areEqual,
        // which also accepts the nullable rideSeriesId and pickup.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.rideId, rideBooking.rideId) && kotlin.jvm.internal.Intrinsics.areEqual(this.rideSeriesId, rideBooking.rideSeriesId) && this.state == rideBooking.state && this.failedPayment == rideBooking.failedPayment && kotlin.jvm.internal.Intrinsics.areEqual(this.pickup, rideBooking.pickup) && kotlin.jvm.internal.Intrinsics.areEqual(this.origin, rideBooking.origin) && kotlin.jvm.internal.Intrinsics.areEqual(this.destination, rideBooking.destination) && kotlin.jvm.internal.Intrinsics.areEqual(this.payment, rideBooking.payment) && kotlin.jvm.internal.Intrinsics.areEqual(this.product, rideBooking.product) && kotlin.jvm.internal.Intrinsics.areEqual(this.moreOptions, rideBooking.moreOptions);
    }

    @Override
    public int hashCode() {
        // Starts from rideId's hash times 31. For each later field it adds that field's hash and
        // multiplies by 31, except the last field, moreOptions, which is added with no final
        // multiply. For example, if only two fields existed and their hashes were 1 and 2, the
        // result would be 1*31+2 = 33.
        int result = this.rideId.hashCode() * 31;
        String seriesId = this.rideSeriesId;
        // A null rideSeriesId contributes 0. Boolean.hashCode gives 1231 for true and 1237 for
        // false.
        int partial = (((((result + (seriesId == null ? 0 : seriesId.hashCode())) * 31) + this.state.hashCode()) * 31) + Boolean.hashCode(this.failedPayment)) * 31;
        ApiLocation pickupLocation = this.pickup;
        // A null pickup contributes 0, matching how equals treats two null pickups as equal.
        return ((((((((((partial + (pickupLocation != null ? pickupLocation.hashCode() : 0)) * 31) + this.origin.hashCode()) * 31) + this.destination.hashCode()) * 31) + this.payment.hashCode()) * 31) + this.product.hashCode()) * 31) + this.moreOptions.hashCode();
    }

    @Override
    public String toString() {
        String rideId = this.rideId;
        String rideSeriesId = this.rideSeriesId;
        ApiRideState state = this.state;
        boolean failedPayment = this.failedPayment;
        ApiLocation pickup = this.pickup;
        ApiLocation origin = this.origin;
        ApiLocation destination = this.destination;
        ChargeStatus payment = this.payment;
        ApiProduct product = this.product;
        Set<RideAction.RideMenuAction> moreOptions = this.moreOptions;
        // Prints every field in constructor order, with nulls shown as the text null.
        return "RideBooking(rideId=" + rideId + ", rideSeriesId=" + rideSeriesId + ", state=" + state + ", failedPayment=" + failedPayment + ", pickup=" + pickup + ", origin=" + origin + ", destination=" + destination + ", payment=" + payment + ", product=" + product + ", moreOptions=" + moreOptions + ")";
    }
}
