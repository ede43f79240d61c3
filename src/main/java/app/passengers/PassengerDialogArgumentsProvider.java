package app.passengers;

import lx.i_2;

public final class PassengerDialogArgumentsProvider implements lx.e_2<ConstraintChange> {
    /**
     * Both item sources receive these same arguments from the mapper.
     */
    public static ConstraintChange provideArguments(PassengerDialogMapper mapper) {
        return i_2.e(mapper.getArguments());
    }
}
