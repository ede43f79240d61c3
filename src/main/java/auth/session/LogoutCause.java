/*
 * The two causes a logout can be reported with, USER and BACKEND, passed unchanged to every logout
 * listener.
 */
package auth.session;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LogoutCause {
    USER,
    BACKEND;

    /**
     * Kotlin enum entries list, built once from values() when the enum class initialises.
     */
    private static final EnumEntries<LogoutCause> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
