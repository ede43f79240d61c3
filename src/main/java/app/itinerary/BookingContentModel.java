/*
 * Groups the header, the hop list and the bottom model into one immutable value for the booking
 * screen, with field-wise equals, hashCode and toString.
 */
package app.itinerary;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BookingContentModel {
    private final BookingHeaderModel header;
    private final List<ItineraryHop> hops;
    private final BookingBottomModel bottom;

    /**
     * All three parts are required; a null argument throws at once, naming the parameter.
     */
    public BookingContentModel(BookingHeaderModel header, List<ItineraryHop> hops, BookingBottomModel bottom) {
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(hops, "hops");
        Intrinsics.checkNotNullParameter(bottom, "bottom");

        this.header = header;
        // The list reference is stored as given, so later changes made through the caller's
        // reference show up here and in equals and hashCode.
        this.hops = hops;
        this.bottom = bottom;
    }

    public final BookingBottomModel getBottom() {
        return bottom;
    }

    public final BookingHeaderModel getHeader() {
        return header;
    }

    public final List<ItineraryHop> getHops() {
        return hops;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookingContentModel)) {
            return false;
        }

        BookingContentModel otherModel = ((BookingContentModel) other);

        // Hop lists are compared with List.equals, so both order and each element's equality
        // matter.
        return Intrinsics.areEqual(this.header, otherModel.header)
                && Intrinsics.areEqual(this.hops, otherModel.hops)
                && Intrinsics.areEqual(this.bottom, otherModel.bottom);
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier fold as the bottom model, with no null handling, since every
        // field is non-null.
        int result = this.header.hashCode();
        result = 31 * result + this.hops.hashCode();
        result = 31 * result + this.bottom.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "BookingContentModel("
                + "header=" + this.header + ", "
                + "hops=" + this.hops + ", "
                + "bottom=" + this.bottom
                + ")";
    }
}
