package app.ui.ext;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.logging.LogLevel;
import app.logging.Logger;
import app.resources3.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class UrlKt {
    /**
     * Bit 2 of mask set means the caller omitted onMissingBrowser; any value passed in is then
     * replaced by a handler that shows the browser-missing dialog for this context.
     */
    /** openUrl$default under the name the decompiled callers use. */
    public static void openUrl(Context context, String url, Function1 onMissingBrowser, int mask, Object unused) {
        openUrl$default(context, url, onMissingBrowser, mask, unused);
    }

    public static void openUrl$default(Context context, String url, Function1 onMissingBrowser, int mask, Object unused) {
        final class BrowserMissingHandler extends Lambda<Unit> implements Function1<String, Unit> {
            BrowserMissingHandler() {
                super(1);
            }

            public final void handle(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                showBrowserMissing(context, it);
            }

            @Override
            public Unit invoke(String obj) {
                handle((String) obj);
                return Unit.INSTANCE;
            }
        }

        if ((mask & 2) != 0) {
            onMissingBrowser = new BrowserMissingHandler();
        }

        openUrl(context, url, onMissingBrowser);
    }

    /**
     * Opens a URL using a browser.
     * If no matching activity is found, the [onMissingBrowser] callback is executed passing back the
     * request URL.
     * @param context The current [Context].
     * @param url The URL to open
     * @param onMissingBrowser A callback performed when the requested URL could not be handled by any installed
     * browser. By default an error dialog is shown to the user.
     */
    public static final void openUrl(Context context, String url, Function1<? super String, Unit> onMissingBrowser) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(onMissingBrowser, "onMissingBrowser");
        Uri uri = Uri.parse(url);
        // The URI is not checked first, so any activity that accepts a view intent for it may
        // handle it.
        Intent intent = new Intent("android.intent.action.VIEW", uri);

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Only a missing handler is caught. Any other exception from startActivity reaches the
            // caller.
            if (Logger.INSTANCE.isLoggable(LogLevel.WARN)) {
                Logger.INSTANCE.logWarning(context, "Failed to open open URL '" + url + "'", null);
            }

            onMissingBrowser.invoke(url);
        }
    }

    /**
     * The URL is the format argument of the message string, so the user sees the address that
     * failed.
     */
    private static final void showBrowserMissing(final Context context, String url) {
        new MaterialAlertDialogBuilder(context).setTitle(ResourceIds.browser_missing_title).setMessage(context.getString(ResourceIds.browser_missing_message, url)).setPositiveButton(ResourceIds.positive_button, null).show();
    }
}
