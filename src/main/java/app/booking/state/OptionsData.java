/*
 * Bundles the inputs of a booking request: time, origin and destination addresses with their
 * areas, passenger and ride options, constraints, a zoom level and an optional ride series. It has
 * no copy method, so each change needs a new instance from the constructor. equals and hashCode
 * cover all nine fields, so results also depend on how the nested types define equality.
 */
package app.booking.state;

import app.booking2.BookingConstraints;
import app.poi.Location2;
import app.ride3.BookingTime;
import com.dormeria.lib.api.models.ApiArea;
import kotlin.jvm.internal.Intrinsics;

public final class OptionsData {
    private final BookingTime bookingTime;
    private final BookingConstraints constraints;
    private final Location2.Address2 destination;
    private final ApiArea destinationArea;
    private final float locationZoom;
    private final BookingOptions options;
    private final Location2.Address2 origin;
    private final ApiArea originArea;
    /**
     * The only nullable field, which counts as equal only to another null and hashes to 0.
     */
    private final RideSeries rideSeries;

    /**
     * Every reference argument except rideSeries is null-checked and throws on null. locationZoom
     * is a primitive with no range check, so any float, including NaN or a negative value, is
     * accepted.
     */
    public OptionsData(BookingTime bookingTime, Location2.Address2 origin, Location2.Address2 destination, BookingOptions options, BookingConstraints constraints, ApiArea originArea, ApiArea destinationArea, float locationZoom, RideSeries rideSeries) {
        Intrinsics.checkNotNullParameter(bookingTime, "bookingTime");
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(constraints, "constraints");
        Intrinsics.checkNotNullParameter(originArea, "originArea");
        Intrinsics.checkNotNullParameter(destinationArea, "destinationArea");
        this.bookingTime = bookingTime;
        this.origin = origin;
        this.destination = destination;
        this.options = options;
        this.constraints = constraints;
        this.originArea = originArea;
        this.destinationArea = destinationArea;
        this.locationZoom = locationZoom;
        this.rideSeries = rideSeries;
    }

    public final BookingTime getBookingTime() {
        return this.bookingTime;
    }

    public final BookingConstraints getConstraints() {
        return this.constraints;
    }

    public final Location2.Address2 getDestination() {
        return this.destination;
    }

    public final ApiArea getDestinationArea() {
        return this.destinationArea;
    }

    public final float getLocationZoom() {
        return this.locationZoom;
    }

    public final BookingOptions getOptions() {
        return this.options;
    }

    public final Location2.Address2 getOrigin() {
        return this.origin;
    }

    public final ApiArea getOriginArea() {
        return this.originArea;
    }

    public final RideSeries getRideSeries() {
        return this.rideSeries;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionsData)) {
            return false;
        }
        OptionsData optionsData = (OptionsData) obj;
        // Zoom is compared with Float.compare rather than ==, so two NaN values count as equal and
        // 0.0f differs from -0.0f, which keeps equals consistent with Float.hashCode in hashCode.
        if (!Intrinsics.areEqual(this.bookingTime, optionsData.bookingTime) || !Intrinsics.areEqual(this.origin, optionsData.origin) || !Intrinsics.areEqual(this.destination, optionsData.destination) || !Intrinsics.areEqual(this.options, optionsData.options) || !Intrinsics.areEqual(this.constraints, optionsData.constraints) || !Intrinsics.areEqual(this.originArea, optionsData.originArea) || !Intrinsics.areEqual(this.destinationArea, optionsData.destinationArea) || Float.compare(this.locationZoom, optionsData.locationZoom) != 0 || !Intrinsics.areEqual(this.rideSeries, optionsData.rideSeries)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the eight required fields in constructor order with factor 31, with int
        // overflow simply wrapping around. rideSeries goes last and adds 0 when null.
        int result = ((((((((((((((this.bookingTime.hashCode() * 31) + this.origin.hashCode()) * 31) + this.destination.hashCode()) * 31) + this.options.hashCode()) * 31) + this.constraints.hashCode()) * 31) + this.originArea.hashCode()) * 31) + this.destinationArea.hashCode()) * 31) + Float.hashCode(this.locationZoom)) * 31;
        RideSeries rideSeries = this.rideSeries;
        return result + (rideSeries == null ? 0 : rideSeries.hashCode());
    }

    /**
     * The output lists all nine fields in constructor order, and a null rideSeries is printed as
     * null.
     */
    public String toString() {
        BookingTime bookingTime = this.bookingTime;
        Location2.Address2 address = this.origin;
        Location2.Address2 address2 = this.destination;
        BookingOptions bookingOptions = this.options;
        BookingConstraints bookingConstraints = this.constraints;
        ApiArea apiArea = this.originArea;
        ApiArea apiArea2 = this.destinationArea;
        float zoom = this.locationZoom;
        RideSeries rideSeries = this.rideSeries;
        return "OptionsData(bookingTime=" + bookingTime + ", origin=" + address + ", destination=" + address2 + ", options=" + bookingOptions + ", constraints=" + bookingConstraints + ", originArea=" + apiArea + ", destinationArea=" + apiArea2 + ", locationZoom=" + zoom + ", rideSeries=" + rideSeries + ')';
    }
}
