/*
 * Immutable value naming a ride by id, with an optional solution id and a flag for multiple
 * booking solutions. Changes go through copy, which builds a new instance instead of altering this
 * one. equals and hashCode cover all three fields, so a copy with unchanged arguments is equal to
 * its source.
 */
package app.booking.state;

import kotlin.jvm.internal.Intrinsics;

public final class BookingData {
    private final String rideId;
    private final String solutionId;
    private final boolean supportsMultipleBookingSolutions;

    /**
     * rideId must not be null, but solutionId may be null, and equals, hashCode and toString all
     * accept that.
     */
    public BookingData(String rideId, String solutionId, boolean supportsMultipleBookingSolutions) {
        Intrinsics.checkNotNullParameter(rideId, "rideId");
        this.rideId = rideId;
        this.solutionId = solutionId;
        this.supportsMultipleBookingSolutions = supportsMultipleBookingSolutions;
    }

    /**
     * Each set bit in mask keeps that field from the given instance instead of the argument: bit 1
     * for rideId, bit 2 for solutionId, bit 4 for the flag. With mask 6 only rideId is replaced,
     * so a new ride id keeps the old solution id and flag. The last parameter is not read.
     */
    public static BookingData copy$default(BookingData bookingData, String rideId, String solutionId, boolean supportsMultipleBookingSolutions, int mask, Object obj) {
        if ((mask & 1) != 0) {
            rideId = bookingData.rideId;
        }
        if ((mask & 2) != 0) {
            solutionId = bookingData.solutionId;
        }
        if ((mask & 4) != 0) {
            supportsMultipleBookingSolutions = bookingData.supportsMultipleBookingSolutions;
        }
        return bookingData.copy(rideId, solutionId, supportsMultipleBookingSolutions);
    }

    public final BookingData copy(String rideId, String solutionId, boolean supportsMultipleBookingSolutions) {
        Intrinsics.checkNotNullParameter(rideId, "rideId");
        return new BookingData(rideId, solutionId, supportsMultipleBookingSolutions);
    }

    public final String getRideId() {
        return this.rideId;
    }

    public final String getSolutionId() {
        return this.solutionId;
    }

    public final boolean isSupportsMultipleBookingSolutions() {
        return this.supportsMultipleBookingSolutions;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookingData)) {
            return false;
        }
        BookingData bookingData = (BookingData) obj;
        // The strings go through areEqual, which treats two null solution ids as equal, while the
        // flag is compared directly.
        if (!Intrinsics.areEqual(this.rideId, bookingData.rideId) || !Intrinsics.areEqual(this.solutionId, bookingData.solutionId) || this.supportsMultipleBookingSolutions != bookingData.supportsMultipleBookingSolutions) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.rideId.hashCode() * 31;
        String solutionId = this.solutionId;
        // A null solutionId contributes 0 before the result is multiplied by 31 and the flag's
        // Boolean hash is added.
        return ((result + (solutionId == null ? 0 : solutionId.hashCode())) * 31) + Boolean.hashCode(this.supportsMultipleBookingSolutions);
    }

    public String toString() {
        String rideId = this.rideId;
        String solutionId = this.solutionId;
        boolean supportsMultiple = this.supportsMultipleBookingSolutions;
        return "BookingData(rideId=" + rideId + ", solutionId=" + solutionId + ", supportsMultipleBookingSolutions=" + supportsMultiple + ')';
    }
}
