/*
 * Builds the receipt permission dialog: a title and message from resources, a confirm button that
 * reports PermReceiptGoCtaTap with default analytics params, and a cancel button that reports
 * PermReceiptCancelCtaTap. Each call creates a new DialogData.
 */
package privacy;

import app.analytics.events.PermReceiptCancelCtaTap;
import app.analytics.events.PermReceiptGoCtaTap;
import app.resources3.ResourceIds;
import app.settings.switches.DialogData;
import text2.TextRef;

import privacymodel.AnalyticsEventParams;

public final class SecondaryConfigsKt {
    public static final DialogData getConfig() {
        return createConfig();
    }

    private static final DialogData createConfig() {
        TextRef.CREATOR companion = TextRef.CREATOR;
        // The trailing null, 4, null on the cancel button leaves its third parameter at its
        // default instead of passing analytics params explicitly.
        return new DialogData(companion.ofResource(ResourceIds.permReceiptTitle), companion.ofResource(ResourceIds.permReceiptMessage), new DialogData.Button(companion.ofResourceOrNull(Integer.valueOf(ResourceIds.dialogConfirm)), PermReceiptGoCtaTap.INSTANCE, AnalyticsEventParams.Default.INSTANCE), new DialogData.Button(companion.ofResourceOrNull(Integer.valueOf(ResourceIds.dialogCancel)), PermReceiptCancelCtaTap.INSTANCE, null, 4, null));
    }
}
