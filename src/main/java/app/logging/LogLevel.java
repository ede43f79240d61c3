/*
 * Four logging severities, declared DEBUG through ERROR, plus a cached entries list.
 */
package app.logging;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR;

    private static final EnumEntries<LogLevel> ENTRIES = EnumEntriesKt.enumEntries(values());
}
