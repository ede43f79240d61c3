/*
 * Enum with two constants, APPROVED and NOT_ASKED, and a Kotlin entries list built from values().
 */
package app.login;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ApprovalStatus {
    APPROVED,
    NOT_ASKED,
    ;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
