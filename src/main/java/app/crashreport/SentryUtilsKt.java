package app.crashreport;

import android.content.Context;

import io.sentry.SentryEvent;
import io.sentry.android.core.SentryAndroid;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class SentryUtilsKt {

    /**
     * Re-initializes Sentry without a DSN, which disables it.
     */
    public static void installSentry(Context context) {
        SentryAndroid.init(context, options -> options.setDsn(""));
    }

    /**
     * @return The simple class name from a String representing the fully qualified class name.
     */
    public static String simpleName(String tag) {
        // Without a dot the whole tag is returned: "a.b.Foo" gives "Foo", and "Foo" stays "Foo".
        return StringsKt.substringAfterLast(tag, ".", tag);
    }

    /**
     * Returns {@code true} if the app name in the event matches the excluded AOB build.
     */
    public static boolean isAobEvent(SentryEvent event) {
        // A missing app context never matches.
        io.sentry.protocol.App app = event.getContexts().getApp();
        return Objects.equals(app != null ? app.getAppName() : null, "WindsongAOB");
    }

    /**
     * Returns {@code true} if the event's device context is flagged.
     */
    public static boolean isFlaggedEvent(SentryEvent event) {
        io.sentry.protocol.Device device = event.getContexts().getDevice();
        // A missing device context or a null flag counts as not flagged.
        return device != null ? Objects.equals(device.isSimulator(), Boolean.TRUE) : false;
    }

    /**
     * Returns {@code true} if the event should be filtered since the app has been side loaded.
     */
    public static boolean isSideLoadedEvent(SentryEvent event) {
        // Only the exact tag value "true" matches; a missing tag or any other value does not.
        return Objects.equals(event.getTag("isSideLoaded"), "true");
    }
}
