/*
 * Returns the DialogData carried by a ViewEvent.ShowDialog. getTrains maps every ShowDialog from
 * the view model's signaler through the shared INSTANCE, so each dialog event yields exactly one
 * DialogData.
 */
package app.session;

import app.settings.model.ViewEvent;
import app.settings.switches.DialogData;

final class RideInfoExtractor extends kotlin.jvm.internal.Lambda<DialogData> implements kotlin.jvm.functions.Function1<ViewEvent.ShowDialog, DialogData> {

    public static final RideInfoExtractor INSTANCE;

    static {
        INSTANCE = new RideInfoExtractor();
    }

    RideInfoExtractor() {
        super(1);
    }

    @Override
    public final DialogData invoke(ViewEvent.ShowDialog it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return it.getDialogData();
    }

}
