/*
 * Holds the data for one booked ride series: its id, extra dates, origin, destination, product and
 * the menu actions the series offers. Every argument is null-checked on construction and stored in
 * a final field; an empty dates list or options set is allowed. equals and hashCode cover all six
 * fields, so two bookings with the same content act as the same key.
 */
package feature.ixvilin.list;

import com.dormeria.lib.api.models.ApiLocation;
import com.dormeria.lib.api.models.ApiProduct;

import java.time.LocalDate;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class RideSeriesBooking {
    private final String seriesId;
    private final List<LocalDate> additionalDates;
    private final ApiLocation origin;
    private final ApiLocation destination;
    private final ApiProduct product;
    private final Set<RideAction.RideSeriesAction> moreOptions;

    /**
     * The dates list and options set are kept by reference, not copied, and their getters return
     * them as is. Changing either afterwards changes equals and hashCode.
     */
    public RideSeriesBooking(String seriesId, List<LocalDate> additionalDates, ApiLocation origin, ApiLocation destination, ApiProduct product, Set<? extends RideAction.RideSeriesAction> moreOptions) {
        Intrinsics.checkNotNullParameter(seriesId, "seriesId");
        Intrinsics.checkNotNullParameter(additionalDates, "additionalDates");
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(moreOptions, "moreOptions");
        this.seriesId = seriesId;
        this.additionalDates = additionalDates;
        this.origin = origin;
        this.destination = destination;
        this.product = product;
        this.moreOptions = (Set<RideAction.RideSeriesAction>) moreOptions;
    }

    public List<LocalDate> getAdditionalDates() {
        return this.additionalDates;
    }

    public ApiLocation getDestination() {
        return this.destination;
    }

    public Set<RideAction.RideSeriesAction> getMoreOptions() {
        return this.moreOptions;
    }

    public ApiLocation getOrigin() {
        return this.origin;
    }

    public ApiProduct getProduct() {
        return this.product;
    }

    /**
     * Compares field by field. additionalDates compares as a List, so the same dates in another
     * order make two bookings unequal, while moreOptions compares as a Set and ignores order.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RideSeriesBooking)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seriesId, ((RideSeriesBooking) other).seriesId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalDates, ((RideSeriesBooking) other).additionalDates)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.origin, ((RideSeriesBooking) other).origin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destination, ((RideSeriesBooking) other).destination)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.product, ((RideSeriesBooking) other).product)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moreOptions, ((RideSeriesBooking) other).moreOptions)) {
            return false;
        }
        return true;
    }

    public String getSeriesId() {
        return this.seriesId;
    }

    /**
     * Uses the same 31-multiplier fold in field order. For example, if every field hashed to 1 the
     * result is 1 + 31 + 961 + 29791 + 923521 + 28629151 = 29583456.
     */
    public int hashCode() {
        return (((((((((this.seriesId.hashCode() * 31) + this.additionalDates.hashCode()) * 31) + this.origin.hashCode()) * 31) + this.destination.hashCode()) * 31) + this.product.hashCode()) * 31) + this.moreOptions.hashCode();
    }

    /**
     * Prints all six fields in declaration order.
     */
    public String toString() {
        String str = this.seriesId;
        List<LocalDate> list = this.additionalDates;
        ApiLocation apiLocation = this.origin;
        ApiLocation apiLocation2 = this.destination;
        ApiProduct apiProduct = this.product;
        Set<RideAction.RideSeriesAction> set = this.moreOptions;
        return "RideSeriesBooking(seriesId=" + str + ", additionalDates=" + list + ", origin=" + apiLocation + ", destination=" + apiLocation2 + ", product=" + apiProduct + ", moreOptions=" + set + ")";
    }
}
