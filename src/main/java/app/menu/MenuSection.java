/*
 * Lists the menu's sections in declaration order; Kotlin's entries list is built once from
 * values().
 */
package app.menu;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MenuSection {
    ACCOUNT,
    MESSAGE_CENTER,
    BOOKED_RIDES,
    PUBLIC_TRANSPORT_MY_TICKETS,
    PAYMENT,
    PROMOS,
    REFERRALS,
    LEGAL,
    SUPPORT;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
