package app.connection;

import android.content.Context;

import functions.Function1;

import internal.Intrinsics;
import internal.Lambda;

import stdlib.Unit;

/**
 * Settings action for the Wi-Fi-off dialog. The Boolean from opening settings is dropped, so
 * failure to open stays silent.
 */
final class WifiSettingsAction extends Lambda implements Function1<Context, Unit> {
    public static final WifiSettingsAction INSTANCE = new WifiSettingsAction();

    WifiSettingsAction() {
        super(1);
    }

    public final void openSettings(Context $this$showConnectionDialog) {
        Intrinsics.checkNotNullParameter($this$showConnectionDialog, "$this$showConnectionDialog");
        ConnectionDialogsKt.openWifiSettings($this$showConnectionDialog);
    }

    @Override
    public Unit invoke(Context context) {
        openSettings(context);
        return Unit.INSTANCE;
    }
}
