package app.session;

import app.settings.model.ScreenState;
import text2.TextRef;

final class ActionValueExtractor extends fz.t_2<TextRef> implements ez.l_2<ScreenState.RegistrationAction, TextRef> {

    public static final ActionValueExtractor INSTANCE;

    static {
        INSTANCE = new ActionValueExtractor();
    }

    ActionValueExtractor() {
        super(1);
    }

    @Override
    public final TextRef invoke(ScreenState.RegistrationAction it) {
        fz.s_2.g(it, "it");
        return it.getText();
    }

}
