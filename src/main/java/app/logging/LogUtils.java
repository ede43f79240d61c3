package app.logging;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class LogUtils {
    /**
     * A String tag is used unchanged. Any other object is tagged from its runtime class name, so a
     * null tag throws from getClass().
     */
    public static final String tagOf(Object tag) {
        return resolveTag(tag);
    }

    private static final String resolveTag(Object tag) {
        String name;
        if (tag instanceof String) {
            return (String) tag;
        }
        String name2 = tag.getClass().getName();
        Intrinsics.checkNotNull(name2);
        if (StringsKt.O(name2, "Kt$", false, 2, null)) {
            name = StringsKt.V0(name2, "Kt$", null, 2, null);
        } else if (StringsKt.O(name2, "$", false, 2, null)) {
            name = StringsKt.V0(name2, "$", null, 2, null);
        } else {
            name = name2;
        }
        Intrinsics.checkNotNull(name);
        return name;
    }

    /**
     * Checks isLoggable first because Logger.logWarning itself does no level check. The message is
     * null, so only the throwable is sent.
     */
    public static final <T> void logWarning(T t, Throwable throwable) {
        Intrinsics.checkNotNullParameter(t, "<this>");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        if (Logger.INSTANCE.isLoggable(LogLevel.WARN)) {
            Logger.INSTANCE.logWarning(t, null, throwable);
        }
    }

    public static final <T> void logError(T t, Throwable throwable) {
        Intrinsics.checkNotNullParameter(t, "<this>");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        if (Logger.INSTANCE.isLoggable(LogLevel.ERROR)) {
            Logger.INSTANCE.logError(t, null, throwable);
        }
    }
}
