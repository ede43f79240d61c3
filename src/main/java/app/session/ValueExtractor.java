/*
 * Returns the text of a ViewEvent.ShowText. getJourneys maps signaler ShowText events through the
 * shared INSTANCE before merging them with RegistrationAction texts.
 */
package app.session;

import app.settings.model.ViewEvent;
import text2.TextRef;

final class ValueExtractor extends kotlin.jvm.internal.Lambda<TextRef> implements kotlin.jvm.functions.Function1<ViewEvent.ShowText, TextRef> {

    public static final ValueExtractor INSTANCE;

    static {
        INSTANCE = new ValueExtractor();
    }

    ValueExtractor() {
        super(1);
    }

    @Override
    public final TextRef invoke(ViewEvent.ShowText it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return it.getText();
    }

}
