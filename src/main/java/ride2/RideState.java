/*
 * Declares five ride phases, from moving to pickup through dropped off, with a Kotlin entries
 * list.
 */
package ride2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RideState {
    MovingToPickup,
    ArrivedAtPickup,
    MovingToDropoff,
    ArrivedAtDropoff,
    DroppedOff;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
