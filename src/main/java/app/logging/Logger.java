/*
 * Routes log calls to one replaceable Sink held in a static field; with no sink set, every level
 * reports not loggable and each call does nothing. Tags of any type become strings through
 * LogUtils.tagOf before they reach the sink. Many short and long method names forward to the same
 * few core methods, and the forms taking a Function0 build the message only after the level check
 * passes.
 */
package app.logging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class Logger {
    /**
     * Shared by all callers; null means logging is off.
     */
    private static Sink sink;
    public static final Logger INSTANCE = new Logger();

    /**
     * Releases the previous sink before attaching the new one; passing null only releases the
     * current sink and turns logging off.
     */
    public static void setSink(Sink sink2) {
        Sink current = sink;
        if (current != null) {
            current.release();
        }
        sink = sink2;
        if (sink2 != null) {
            sink2.attach();
        }
    }

    public static boolean isLoggable(LogLevel severity) {
        Intrinsics.checkNotNullParameter(severity, "severity");
        // Read once into a local so the null check and the call use the same sink even if setSink
        // runs in between.
        Sink sink2 = sink;
        return sink2 != null ? sink2.isLoggable(severity) : false;
    }

    public static void debug(Object tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        Sink sink2 = sink;
        if (sink2 != null) {
            sink2.debug(LogUtils.tagOf(tag), message);
        }
    }

    public static void info(Object tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        Sink sink2 = sink;
        if (sink2 != null) {
            sink2.info(LogUtils.tagOf(tag), message);
        }
    }

    public static void logWarning(Object tag, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Sink sink2 = sink;
        if (sink2 != null) {
            // A warning with no throwable and a null, empty or whitespace-only message is dropped,
            // while a throwable alone is still sent with a null message.
            if (throwable == null && (message == null || StringsKt.isBlank(message))) {
                return;
            }
            sink2.warn(LogUtils.tagOf(tag), message, throwable);
        }
    }

    public static void logError(Object tag, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Sink sink2 = sink;
        if (sink2 != null) {
            // Same drop rule as for warnings: a throwable or non-blank text must be present.
            if (throwable == null && (message == null || StringsKt.isBlank(message))) {
                return;
            }
            sink2.error(LogUtils.tagOf(tag), message, throwable);
        }
    }

    // Other names the Kotlin callers use for the same calls.
    public static boolean isEnabled(LogLevel severity) {
        return isLoggable(severity);
    }

    public static void logInfo(Object tag, String message) {
        info(tag, message);
    }

    /** Logs at error level; the callers check isLoggable(LogLevel.ERROR) first. */
    public static void log(Object tag, String message, Throwable throwable) {
        error(tag, message, throwable);
    }

    public static void log(Object tag, String message) {
        info(tag, message);
    }

    public static void d(Object tag, String message) {
        debug(tag, message);
    }

    public static void warn(Object tag, String message, Throwable throwable) {
        logWarning(tag, message, throwable);
    }

    public static void logWarn(Object tag, String message, Throwable throwable) {
        logWarning(tag, message, throwable);
    }

    public static void error(Object tag, String message, Throwable throwable) {
        logError(tag, message, throwable);
    }

    public static void w(Object tag, String message, Throwable throwable) {
        logWarning(tag, message, throwable);
    }

    public static void e(Object tag, String message, Throwable throwable) {
        logError(tag, message, throwable);
    }

    // Lazy forms: the message is built only when the level is loggable.
    public static void w(Object tag, Throwable throwable, Function0<String> message) {
        // The supplier runs only here, after the level check; if it returns blank text and there
        // is no throwable, logWarning still drops the call.
        if (isLoggable(LogLevel.WARN)) {
            logWarning(tag, message.invoke(), throwable);
        }
    }

    public static void w(Object tag, Function0<String> message) {
        // Passes a null throwable, so a blank supplied message logs nothing.
        w(tag, null, message);
    }

    public static void e(Object tag, Throwable throwable, Function0<String> message) {
        if (isLoggable(LogLevel.ERROR)) {
            logError(tag, message.invoke(), throwable);
        }
    }

    public static void logWarning(Object tag, Throwable throwable, Function0<String> message) {
        w(tag, throwable, message);
    }

    public static void logError(Object tag, Throwable throwable, Function0<String> message) {
        e(tag, throwable, message);
    }

    public static void logWarning(Object tag, Function0<String> message) {
        w(tag, null, message);
    }

    public static void logError(Object tag, Function0<String> message) {
        e(tag, null, message);
    }

    public static void i(Object tag, Function0<String> message) {
        if (isLoggable(LogLevel.INFO)) {
            // The supplied message must be non-null, since info rejects a null message.
            info(tag, message.invoke());
        }
    }

    /**
     * Any two Logger objects compare equal, matching the fixed hashCode; only the private
     * constructor creates one, for INSTANCE.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Logger)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1146026184;
    }

    @Override
    public String toString() {
        return "Logger";
    }

    /**
     * Private, so INSTANCE is the only object; the logging methods are all static.
     */
    private Logger() {}

    /**
     * Output target that decides per level what is loggable; attach and release bracket its time
     * as the current sink, driven by setSink.
     */
    public interface Sink {
        void attach();

        void debug(String tag, String message);

        void error(String tag, String message, Throwable th);

        void info(String tag, String message);

        boolean isLoggable(LogLevel severity);

        void release();

        void warn(String tag, String message, Throwable th);
    }
}
