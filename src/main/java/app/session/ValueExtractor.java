package app.session;

import app.settings.model.ViewEvent;
import text2.TextRef;

final class ValueExtractor extends fz.t_2<TextRef> implements ez.l_2<ViewEvent.ShowText, TextRef> {

    public static final ValueExtractor INSTANCE;

    static {
        INSTANCE = new ValueExtractor();
    }

    ValueExtractor() {
        super(1);
    }

    @Override
    public final TextRef invoke(ViewEvent.ShowText it) {
        fz.s_2.g(it, "it");
        return it.getText();
    }

}
