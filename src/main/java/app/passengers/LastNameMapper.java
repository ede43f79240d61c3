package app.passengers;

import ez.l_2;

public final class LastNameMapper extends fz.t_2 implements l_2 {
    public LastNameMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        var arg = (PassengerSelectionState) obj;
        var lastName = arg.getLastName();
        // A missing last name becomes an empty string for the text field.
        return lastName == null ? "" : lastName;
    }
}
