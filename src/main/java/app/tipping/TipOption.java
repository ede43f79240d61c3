/*
 * Fixed tip choices; None means no fixed tip button is selected.
 */
package app.tipping;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TipOption {
    None,
    First,
    Second,
    Third;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
