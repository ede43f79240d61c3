package app.session;

import app.settings.model.ViewEvent;
import app.settings.switches.DialogData;

final class RideInfoExtractor extends fz.t_2<DialogData> implements ez.l_2<ViewEvent.ShowDialog, DialogData> {

    public static final RideInfoExtractor INSTANCE;

    static {
        INSTANCE = new RideInfoExtractor();
    }

    RideInfoExtractor() {
        super(1);
    }

    @Override
    public final DialogData invoke(ViewEvent.ShowDialog it) {
        fz.s_2.g(it, "it");
        return it.getDialogData();
    }

}
