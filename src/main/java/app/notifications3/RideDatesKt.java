/*
 * Turns a list of series rides into the dates a passenger can still book; rideDates is the public
 * entry point and keeps the input order.
 */
package app.notifications3;

import app.ride3.RideSeries;
import kotlin.jvm.internal.Intrinsics;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RideDatesKt {
    public static final List rideDates(List list) {
        return toRideDates(list);
    }

    // Dates of the bookable rides, leaving out those that are both cancelled and rescheduled.
    private static final List<LocalDate> toRideDates(List<RideSeries.SeriesRide> rides) {
        List bookableRides = new ArrayList();
        Iterator<RideSeries.SeriesRide> it = rides.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            RideSeries.SeriesRide ride = it.next();
            if (ride.isBookable()) {
                // Both flags are compared with Boolean.TRUE, so null counts as false: a ride that
                // is cancelled but not rescheduled is kept, and one with both flags set is
                // skipped.
                if (Intrinsics.areEqual(ride.getCancelled(), Boolean.TRUE) && Intrinsics.areEqual(ride.getRescheduled(), Boolean.TRUE)) {
                    continue;
                }
                bookableRides.add(ride);
            }
        }
        // An empty or fully filtered input yields an empty list.
        List<LocalDate> dates = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(bookableRides, 10));
        for (Object ride : bookableRides) {
            dates.add(((RideSeries.SeriesRide) ride).getDate());
        }
        return dates;
    }
}
