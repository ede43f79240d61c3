package app.passengers;

import ez.l_2;

final class ValidityCheck extends fz.t_2<Boolean> implements l_2<PassengerSelectionState, Boolean> {
    public static final ValidityCheck INSTANCE = new ValidityCheck();

    ValidityCheck() {
        super(1);
    }

    // Valid when no names are asked for, or when both names are filled in.
    @Override
    public final Boolean invoke(PassengerSelectionState it) {
        boolean valid = true;
        // Without name fields the names are never read, so any values pass.
        if (it.getShowNameInputFields()) {
            var firstName = it.getFirstName();
            var lastName = it.getLastName();

            // Each name must be non-null and rejected by pz.n_2.y. If either fails, the result is
            // false.
            if (firstName != null && !pz.n_2.y(firstName))
                if (lastName != null && !pz.n_2.y(lastName))
                    return true;
            return false;
        }

        return valid;
    }
}
