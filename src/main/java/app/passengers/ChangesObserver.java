/*
 * Function passed to the knot's changes block. When invoked with the ChangesBuilder, it registers
 * a ChangeReducer as the reducer, handing over the builder and the showNameInputFields flag;
 * invoke only casts its argument and returns Unit.
 */
package app.passengers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ChangesObserver extends Lambda implements Function1 {
    final boolean showNameInputFields;

    ChangesObserver(boolean showNameInputFields) {
        super(1);
        this.showNameInputFields = showNameInputFields;
    }

    public final void configureChanges(de.halfbit.knot.KnotBuilder.ChangesBuilder<PassengerSelectionState, RegistrationAction, Void> changes) {
        Intrinsics.checkNotNullParameter(changes, "$this$changes");
        changes.reduce(new ChangeReducer(changes, this.showNameInputFields));
    }

    @Override
    public Object invoke(Object o) {
        configureChanges((de.halfbit.knot.KnotBuilder.ChangesBuilder) o);
        return Unit.INSTANCE;
    }
}
