/*
 * Wraps opening the Wi-Fi settings screen as a one-argument Kotlin function, so
 * showConnectionDialog can pass the shared INSTANCE when Wi-Fi is off; invoke delegates and
 * returns Unit.
 */
package app.connection;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class WifiSettingsAction extends Lambda<Unit> implements Function1<Context, Unit> {
    public static final WifiSettingsAction INSTANCE = new WifiSettingsAction();

    WifiSettingsAction() {
        super(1);
    }

    public final void openSettings(Context $this$showConnectionDialog) {
        // A null context fails here with a Kotlin null-check exception.
        Intrinsics.checkNotNullParameter($this$showConnectionDialog, "$this$showConnectionDialog");
        // The boolean result of openWifiSettings is not used.
        ConnectionDialogsKt.openWifiSettings($this$showConnectionDialog);
    }

    @Override
    public Unit invoke(Context context) {
        openSettings(context);
        return Unit.INSTANCE;
    }
}
