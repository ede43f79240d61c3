/*
 * Maps a state to an Optional holding its station name, for getMessage.
 */
package app.session;

import app.settings.model.ScreenState;
import app.util.optional.OptionalKt;
import java.util.Optional;

public final class FirstTextMapper extends kotlin.jvm.internal.Lambda<Optional<String>> implements kotlin.jvm.functions.Function1<ScreenState, Optional<String>> {

    public FirstTextMapper() {
        super(1);
    }

    @Override
    public final Optional<String> invoke(ScreenState it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The cast assumes a Loaded state. getMessage applies ofType(Loaded) first, and any other
        // state passed here throws ClassCastException.
        Optional<String> optional = OptionalKt.toOptional(((ScreenState.Loaded)it).getStationName());
        return optional;
    }

}
