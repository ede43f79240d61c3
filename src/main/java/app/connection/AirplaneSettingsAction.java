/*
 * Wraps opening the airplane-mode settings screen as a one-argument Kotlin function, so
 * showConnectionDialog can pass the shared INSTANCE as its settings action; invoke delegates and
 * returns Unit.
 */
package app.connection;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class AirplaneSettingsAction extends Lambda<Unit> implements Function1<Context, Unit> {
    public static final AirplaneSettingsAction INSTANCE = new AirplaneSettingsAction();

    AirplaneSettingsAction() {
        super(1);
    }

    public final void openSettings(Context $this$showConnectionDialog) {
        // A null context fails here with a Kotlin null-check exception before any settings call.
        Intrinsics.checkNotNullParameter($this$showConnectionDialog, "$this$showConnectionDialog");
        // The boolean saying whether a screen was launched is dropped.
        ConnectionDialogsKt.openAirplaneModeSettings($this$showConnectionDialog);
    }

    @Override
    public Unit invoke(Context context) {
        openSettings(context);
        return Unit.INSTANCE;
    }
}
