/*
 * The three consent states the tracker reacts to; only Active enables Firebase collection.
 */
package analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConsentStatus {
   Active,
   Inactive,
   DecisionPending;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
