/*
 * Builds the news permission dialog. It has the same layout as the receipt dialog but uses the
 * news title and message resources. The confirm button reports PermNewsGoCtaTap and the cancel
 * button reports DialogPermNewsCancelCtaTapEvent. Each call returns a fresh DialogData.
 */
package privacy;

import app.analytics.events.DialogPermNewsCancelCtaTapEvent;
import app.analytics.events.PermNewsGoCtaTap;
import app.resources3.ResourceIds;
import app.settings.switches.DialogData;
import text2.TextRef;

import privacymodel.AnalyticsEventParams;

public final class StationConfigsKt {
    public static final DialogData getConfig() {
        return createConfig();
    }

    private static final DialogData createConfig() {
        TextRef.CREATOR companion = TextRef.CREATOR;
        return new DialogData(companion.ofResource(ResourceIds.permNewsTitle), companion.ofResource(ResourceIds.permNewsMessage), new DialogData.Button(companion.ofResourceOrNull(Integer.valueOf(ResourceIds.dialogConfirm)), PermNewsGoCtaTap.INSTANCE, AnalyticsEventParams.Default.INSTANCE), new DialogData.Button(companion.ofResourceOrNull(Integer.valueOf(ResourceIds.dialogCancel)), DialogPermNewsCancelCtaTapEvent.INSTANCE, null, 4, null));
    }
}
