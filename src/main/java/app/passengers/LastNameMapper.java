/*
 * Returns the state's last name and turns null into an empty string, so the view model's lastName
 * Single always gets a String.
 */
package app.passengers;

import kotlin.jvm.functions.Function1;

public final class LastNameMapper extends kotlin.jvm.internal.Lambda implements Function1 {
    public LastNameMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        var arg = (PassengerSelectionState) obj;
        var lastName = arg.getLastName();
        return lastName == null ? "" : lastName;
    }
}
