package app.passengers;

import kotlin.jvm.functions.Function1;

final class ValidityCheck extends kotlin.jvm.internal.Lambda<Boolean> implements Function1<PassengerSelectionState, Boolean> {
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

            // Each name must be non-null and rejected by kotlin.text.StringsKt.isBlank. If either fails, the result is
            // false.
            if (firstName != null && !kotlin.text.StringsKt.isBlank(firstName))
                if (lastName != null && !kotlin.text.StringsKt.isBlank(lastName))
                    return true;
            return false;
        }

        return valid;
    }
}
