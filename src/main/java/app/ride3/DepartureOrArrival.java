/*
 * Two-valued enum that tells a departure apart from an arrival.
 */
package app.ride3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DepartureOrArrival {
    Departure,
    Arrival;

    private static final EnumEntries lookup = EnumEntriesKt.enumEntries(values());
}
