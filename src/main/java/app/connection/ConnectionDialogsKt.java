/*
 * Reads the device's airplane-mode and Wi-Fi system settings, picks a dialog title and a matching
 * settings action, and shows a Material alert with retry and settings buttons that cannot be
 * cancelled. showConnectionDialog chooses the case, and buildConnectionDialog shows the dialog
 * before it replaces both button listeners so that clicks run the given callbacks. The three
 * open*Settings helpers share openSettingsScreen, which on API 29 and higher opens the internet
 * connectivity panel instead of the requested screen.
 */
package app.connection;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.resources3.ResourceIds;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ConnectionDialogsKt {
    public static final boolean isAirplaneModeOn(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Any nonzero value counts as on; a missing setting reads as 0, meaning off.
        return Settings.System.getInt(context.getContentResolver(), "airplane_mode_on", 0) != 0;
    }

    public static final boolean isWifiDisabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Only the value 1 counts as enabled, so a missing setting (default 0) or any other value
        // reports Wi-Fi as disabled.
        return Settings.System.getInt(context.getContentResolver(), "wifi_on", 0) != 1;
    }

    public static final boolean openAirplaneModeSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return openSettingsScreen(context, "android.settings.AIRPLANE_MODE_SETTINGS");
    }

    public static final boolean openWifiSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return openSettingsScreen(context, "android.settings.WIFI_SETTINGS");
    }

    public static final boolean openWirelessSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return openSettingsScreen(context, "android.settings.WIRELESS_SETTINGS");
    }

    private static final boolean openSettingsScreen(Context context, String action) {
        // From API 29 the action argument is ignored and the panel is started without a resolve
        // check, so this branch always returns true.
        if (Build.VERSION.SDK_INT >= 29) {
            context.startActivity(new Intent("android.settings.panel.action.INTERNET_CONNECTIVITY"));
            return true;
        }
        Intent intent = new Intent(action);
        // Below API 29 the intent is started only when some activity resolves it, which avoids
        // ActivityNotFoundException; the result tells the caller whether a screen opened.
        boolean canResolve = intent.resolveActivity(context.getPackageManager()) != null;
        if (canResolve) {
            context.startActivity(intent);
        }
        return canResolve;
    }

    public static final AlertDialog showConnectionDialog(Context context, Function0<Unit> retryBlock) {
        AlertDialog dialog;
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(retryBlock, "retryBlock");
        // Airplane mode is checked before Wi-Fi, so when both are off the airplane title and
        // action win; the wireless case is the fallback when neither check fires.
        if (isAirplaneModeOn(context)) {
            dialog = buildConnectionDialog(context, ResourceIds.airplaneModeTitle, retryBlock, AirplaneSettingsAction.INSTANCE);
        } else if (isWifiDisabled(context)) {
            dialog = buildConnectionDialog(context, ResourceIds.wifiOffTitle, retryBlock, WifiSettingsAction.INSTANCE);
        } else {
            dialog = buildConnectionDialog(context, ResourceIds.noConnectionTitle, retryBlock, WirelessSettingsAction.INSTANCE);
        }
        return dialog;
    }

    private static final AlertDialog buildConnectionDialog(final Context context, int title, final Function0<Unit> retryAction, final Function1<? super Context, Unit> settingsAction) {
        // Both buttons get null listeners and the dialog is shown first, because getButton only
        // returns the buttons once the dialog exists; setCancelable(false) stops back presses and
        // outside taps from dismissing it.
        AlertDialog dialog = new MaterialAlertDialogBuilder(context).setMessage(ResourceIds.connectionDialogMessage).setTitle(title).setPositiveButton(ResourceIds.retryButtonLabel, null).setNegativeButton(ResourceIds.settingsButtonLabel, null).setCancelable(false).show();
        Intrinsics.checkNotNull(dialog);
        // -1 is DialogInterface.BUTTON_POSITIVE, which carries the retry label.
        bindRetryClick(dialog, -1, retryAction);
        // The negative button retries and also opens the matching settings screen.
        class SettingsClick extends Lambda<Unit> implements Function0<Unit> {
            SettingsClick() {
                super(0);
            }

            public final void invokeRetry() {
                retryAction.invoke();
                settingsAction.invoke(context);
            }

            @Override
            public Unit invoke() {
                invokeRetry();
                return Unit.INSTANCE;
            }
        }
        // -2 is DialogInterface.BUTTON_NEGATIVE; on click the retry callback runs first and the
        // settings screen opens after it.
        bindRetryClick(dialog, -2, new SettingsClick());
        Intrinsics.checkNotNull(dialog);
        return dialog;
    }

    /**
     * Setting the button view's own click listener bypasses the dialog's built-in handler, so a
     * click runs the action but does not dismiss the dialog by itself.
     */
    private static final void bindRetryClick(AlertDialog dialog, int buttonId, final Function0<Unit> action) {
        dialog.getButton(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ConnectionDialogsKt.onRetryClick(action, view);
            }
        });
    }

    private static final void onRetryClick(Function0 $action, View view) {
        Intrinsics.checkNotNullParameter($action, "$action");
        $action.invoke();
    }
}
