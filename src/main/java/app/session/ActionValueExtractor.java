/*
 * Returns the text of a ScreenState.RegistrationAction. RideSettingsViewModel.getJourneys passes
 * the shared INSTANCE to flatMapNullableObservable, so that text joins the ShowText texts in the
 * merged stream.
 */
package app.session;

import app.settings.model.ScreenState;
import text2.TextRef;

final class ActionValueExtractor extends kotlin.jvm.internal.Lambda<TextRef> implements kotlin.jvm.functions.Function1<ScreenState.RegistrationAction, TextRef> {

    public static final ActionValueExtractor INSTANCE;

    static {
        INSTANCE = new ActionValueExtractor();
    }

    ActionValueExtractor() {
        super(1);
    }

    @Override
    public final TextRef invoke(ScreenState.RegistrationAction it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return it.getText();
    }

}
