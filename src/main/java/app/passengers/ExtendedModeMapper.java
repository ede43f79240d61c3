package app.passengers;

import ez.l_2;

public final class ExtendedModeMapper extends fz.t_2 implements l_2 {
    public ExtendedModeMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        var arg = (PassengerSelectionState) obj;
        // This is the same flag that shows the name fields and makes both names required.
        return arg.getShowNameInputFields();
    }
}
