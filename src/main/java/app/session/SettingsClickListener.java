/*
 * Handles a tap by logging the SettingsCtaTap analytics event, then opening the system
 * notification settings screen for the package that owns the tapped view.
 */
package app.session;

import analytics.AnalyticsEvents;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import app.analytics.events.SettingsCtaTap;

final class SettingsClickListener implements View.OnClickListener {

    /**
     * Builds an implicit Intent with the app-notification-settings action and the package name in
     * the package extra. No component is set, so the system chooses the screen that handles it.
     */
    private final Intent createSettingsIntent(String str) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("android.provider.extra.APP_PACKAGE", str);
        return intent;
    }

    @Override
    public void onClick(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "widget");
        Context context = view.getContext();
        // mask 2 leaves the second argument at its default value
        AnalyticsEvents.logEvent$default(SettingsCtaTap.INSTANCE, null, 2, null);
        // The package name comes from the tapped view's Context, so the settings screen shown is
        // for the app that owns that view.
        String appPackage = context.getPackageName();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appPackage, "getPackageName(...)");
        context.startActivity(this.createSettingsIntent(appPackage));
    }

    public SettingsClickListener() {
    }

}
