package app.session;

import app.settings.model.ScreenState;
import app.util.optional.OptionalKt;
import java.util.Optional;

public final class FirstTextMapper extends fz.t_2<Optional<String>> implements ez.l_2<ScreenState, Optional<String>> {

    public FirstTextMapper() {
        super(1);
    }

    @Override
    public final Optional<String> invoke(ScreenState it) {
        fz.s_2.g(it, "it");
        Optional<String> optional = OptionalKt.toOptional(((ScreenState.Loaded)it).getStationName());
        return optional;
    }

}
