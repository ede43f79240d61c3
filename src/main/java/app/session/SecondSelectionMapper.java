package app.session;

import app.settings.model.Connection;
import app.settings.model.ScreenState;
import app.settings.switches.SwitchData;
import app.util.optional.OptionalKt;
import java.util.Optional;

final class SecondSelectionMapper extends fz.t_2<Optional<SwitchData>> implements ez.l_2<ScreenState, Optional<SwitchData>> {

    public static final SecondSelectionMapper INSTANCE;

    static {
        INSTANCE = new SecondSelectionMapper();
    }

    SecondSelectionMapper() {
        super(1);
    }

    @Override
    public final Optional<SwitchData> invoke(ScreenState it) {
        fz.s_2.g(it, "it");
        if (!fz.s_2.b(it, ScreenState.Idle.INSTANCE) && !(it instanceof ScreenState.RegistrationAction)) {
            if (!(it instanceof ScreenState.Loaded)) {
                throw new sy.q_2();
            }
            Connection connection = ((ScreenState.Loaded)it).getSecondConnection();
            Optional<SwitchData> optional = OptionalKt.toOptional(connection != null ? ConnectionMapper.toConnection(connection) : null);
            return optional;
        }
        Optional<SwitchData> optional = Optional.empty();
        fz.s_2.f(optional, "empty(...)");
        return optional;
    }

}
