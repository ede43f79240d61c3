package app.journey.step;

import app.ride3.BookingTime;
import app.ride3.DepartureOrArrival;

import java.time.Instant;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class LoungeMapperKt {
    /**
     * Returns null for immediate booking, or when the booked lounge is not the one asked about.
     * Any BookingTime subtype other than Now or Exact throws.
     */
    public static final Instant findLoungeTime(BookingTime bookingTime, DepartureOrArrival lounge) {
        Instant time;
        Intrinsics.checkNotNullParameter(bookingTime, "<this>");
        Intrinsics.checkNotNullParameter(lounge, "lounge");
        if (Intrinsics.areEqual(bookingTime, BookingTime.Now.INSTANCE)) {
            time = null;
        } else {
            if (!(bookingTime instanceof BookingTime.Exact)) {
                throw new NoWhenBranchMatchedException();
            }
            time = ((BookingTime.Exact) bookingTime).getDepartureOrArrival() == lounge ? ((BookingTime.Exact) bookingTime).getInstant() : null;
        }
        return time;
    }
}
