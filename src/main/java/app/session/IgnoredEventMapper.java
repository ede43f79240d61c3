/*
 * Turns each RegistrationAction into Unit for getStations, discarding the action's content.
 */
package app.session;

import app.settings.model.ScreenState;
import kotlin.Unit;

final class IgnoredEventMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final IgnoredEventMapper INSTANCE;

    static {
        INSTANCE = new IgnoredEventMapper();
    }

    IgnoredEventMapper() {
        super(1);
    }

    /**
     * Only checks that the argument is non-null. invoke then returns Unit.INSTANCE, so every
     * RegistrationAction emission becomes the same value.
     */
    public final void accept(ScreenState.RegistrationAction it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object object) {
        this.accept((ScreenState.RegistrationAction)object);
        return Unit.INSTANCE;
    }

}
