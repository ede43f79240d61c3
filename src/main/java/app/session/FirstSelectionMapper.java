/*
 * Maps a ScreenState to the optional SwitchData that getDepartureSelection emits, taken from the
 * first connection of a Loaded state. Idle and RegistrationAction states give Optional.empty(), so
 * the stream still emits once for every state.
 */
package app.session;

import app.settings.model.Connection;
import app.settings.model.ScreenState;
import app.settings.switches.SwitchData;
import app.util.optional.OptionalKt;
import java.util.Optional;

final class FirstSelectionMapper extends kotlin.jvm.internal.Lambda<Optional<SwitchData>> implements kotlin.jvm.functions.Function1<ScreenState, Optional<SwitchData>> {

    public static final FirstSelectionMapper INSTANCE;

    static {
        INSTANCE = new FirstSelectionMapper();
    }

    FirstSelectionMapper() {
        super(1);
    }

    @Override
    public final Optional<SwitchData> invoke(ScreenState it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        if (!kotlin.jvm.internal.Intrinsics.areEqual(it, ScreenState.Idle.INSTANCE) && !(it instanceof ScreenState.RegistrationAction)) {
            // Any ScreenState outside Idle, RegistrationAction and Loaded throws
            // NoWhenBranchMatchedException, which reaches the subscriber as an error.
            if (!(it instanceof ScreenState.Loaded)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            Connection connection = ((ScreenState.Loaded)it).getFirstConnection();
            // ConnectionMapper runs only when the connection is non-null. A Loaded state without a
            // first connection hands null to toOptional.
            Optional<SwitchData> optional = OptionalKt.toOptional(connection != null ? ConnectionMapper.toConnection(connection) : null);
            return optional;
        }
        Optional<SwitchData> optional = Optional.empty();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(optional, "empty(...)");
        return optional;
    }

}
