/*
 * Two ride states, Active and Historical, with their entries cached once.
 */
package app.ride2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RideStatus {
    Active,
    Historical;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
