/*
 * Enumerates three ride timing cases; entries lists them in declaration order.
 */
package app.journey.step;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RideTimingWindow {
    TOO_EARLY,
    TOO_LATE,
    IN_PAST;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
