/*
 * Derives summary values from a RideOffer's hop list: getTotalDuration adds up every hop's integer
 * duration, and joinTransportNames maps each hop to its transport name and joins those names into
 * one string.
 */
package app.booking.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HopUtilsKt {
    public static final int getTotalDuration(RideOffer rideOffer) {
        Intrinsics.checkNotNullParameter(rideOffer, "<this>");
        // Starts at zero, so an offer with an empty hop list yields 0.
        int duration = 0;
        Iterator<RideOffer.Hop> it = rideOffer.getHops().iterator();
        while (it.hasNext()) {
            duration += ((RideOffer.Hop) it.next()).getDuration();
        }
        return duration;
    }

    public static final String joinTransportNames(RideOffer rideOffer) {
        Intrinsics.checkNotNullParameter(rideOffer, "<this>");
        Iterable<RideOffer.Hop> hops = (Iterable) rideOffer.getHops();
        Collection transportNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(hops, 10));
        Iterator<RideOffer.Hop> it = hops.iterator();
        while (it.hasNext()) {
            ((Collection) transportNames).add(((RideOffer.Hop) it.next()).getTransportName());
        }
        // The separator is ", " and the postfix is ",", with no limit, so the names Bus and Tram
        // give "Bus, Tram," and an empty hop list gives ",".
        return CollectionsKt.joinToString(transportNames, ", ", "", ",", -1, "...", null);
    }
}
