/*
 * Wraps opening the wireless settings screen as a one-argument Kotlin function, which
 * showConnectionDialog uses when neither airplane mode nor disabled Wi-Fi explains the lost
 * connection; invoke delegates and returns Unit.
 */
package app.connection;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class WirelessSettingsAction extends Lambda<Unit> implements Function1<Context, Unit> {
    public static final WirelessSettingsAction INSTANCE = new WirelessSettingsAction();

    WirelessSettingsAction() {
        super(1);
    }

    public final void openSettings(Context $this$showConnectionDialog) {
        // A null context fails here with a Kotlin null-check exception.
        Intrinsics.checkNotNullParameter($this$showConnectionDialog, "$this$showConnectionDialog");
        // The boolean result of openWirelessSettings is ignored.
        ConnectionDialogsKt.openWirelessSettings($this$showConnectionDialog);
    }

    @Override
    public Unit invoke(Context context) {
        openSettings(context);
        return Unit.INSTANCE;
    }
}
