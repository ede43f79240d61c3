package app.passengers;

import ez.l_2;

public final class FirstNameMapper extends fz.t_2 implements l_2 {
    public FirstNameMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        var arg = (PassengerSelectionState) obj;
        var firstName = arg.getFirstName();
        // A missing first name becomes an empty string for the text field.
        return firstName == null ? "" : firstName;
    }
}
