/*
 * Two button placements; VisibilityToPositionMapper picks BeforeRetry when retry is enabled.
 */
package app.paypal2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ButtonPosition {
    Center,
    BeforeRetry;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
