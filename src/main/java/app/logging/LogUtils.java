/*
 * Turns any object into a log tag and adds warning, error and cancellation shortcuts that ask
 * Logger whether the level is loggable before forwarding. Warnings and errors go out with a null
 * message, so the throwable alone carries the content.
 */
package app.logging;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class LogUtils {
    public static final String tagOf(Object tag) {
        return resolveTag(tag);
    }

    /**
     * Returns a String tag as it is; for any other object it takes the class name and cuts it at
     * the first "Kt$", else at the first "$", e.g. app.Outer$Inner gives app.Outer. A null tag
     * fails on getClass.
     */
    private static final String resolveTag(Object tag) {
        String name;
        if (tag instanceof String) {
            return (String) tag;
        }
        String name2 = tag.getClass().getName();
        Intrinsics.checkNotNull(name2);
        // Tried before the plain "$" rule so that app.FooKt$run$1 yields app.Foo rather than
        // app.FooKt.
        if (StringsKt.contains(name2, "Kt$", false)) {
            name = StringsKt.substringBefore(name2, "Kt$", name2);
        } else if (StringsKt.contains(name2, "$", false)) {
            name = StringsKt.substringBefore(name2, "$", name2);
        } else {
            name = name2;
        }
        Intrinsics.checkNotNull(name);
        return name;
    }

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

    /**
     * A cancellation is expected when the caller goes away, so it is only noted at debug level.
     */
    public static final <T> void logCancellation(T t, java.util.concurrent.CancellationException exception) {
        Intrinsics.checkNotNullParameter(t, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // The message is concatenated directly, so a cancellation without a message is logged as
        // "Cancelled: null".
        if (Logger.isLoggable(LogLevel.DEBUG)) {
            Logger.debug(t, "Cancelled: " + exception.getMessage());
        }
    }
}
