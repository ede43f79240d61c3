/*
 * Reads the state's showNameInputFields flag; the view model maps states through it for its
 * extendedMode stream.
 */
package app.passengers;

import kotlin.jvm.functions.Function1;

public final class ExtendedModeMapper extends kotlin.jvm.internal.Lambda implements Function1 {
    public ExtendedModeMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        var arg = (PassengerSelectionState) obj;
        return arg.getShowNameInputFields();
    }
}
