/*
 * Tells whether the state holds more than one PassengerItem, feeding the view model's
 * multiplePassengers Single.
 */
package app.passengers;

import app.passengers.DialogItem.PassengerItem;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Collection;

public final class MultiplePassengersFilter extends kotlin.jvm.internal.Lambda implements Function1 {
    public MultiplePassengersFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        var arg = (PassengerSelectionState) obj;
        Iterable iterable = arg.getItems();
        Collection destination = new ArrayList();
        for (Object item : iterable) {
            if (item instanceof PassengerItem) {
                destination.add(item);
            }
        }

        // Only the count of the collected list matters: no passengers or one gives false, and two
        // or more give true.
        return destination.size() > 1;
    }
}
