/*
 * Returns the state's first name and turns null into an empty string, so the view model's
 * firstName Single always gets a String.
 */
package app.passengers;

import kotlin.jvm.functions.Function1;

public final class FirstNameMapper extends kotlin.jvm.internal.Lambda implements Function1 {
    public FirstNameMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        var arg = (PassengerSelectionState) obj;
        var firstName = arg.getFirstName();
        return firstName == null ? "" : firstName;
    }
}
