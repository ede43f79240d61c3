/*
 * Collects the state's PassengerItem instances into a new list in their original order; the view
 * model's passengers Single uses it.
 */
package app.passengers;

import app.passengers.DialogItem.PassengerItem;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Collection;

public final class PassengerFilter extends kotlin.jvm.internal.Lambda implements Function1 {
    public PassengerFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        var arg = (PassengerSelectionState) obj;
        Iterable iterable = arg.getItems();
        Collection destination = new ArrayList<>();
        // Icon options of both kinds are skipped, so the result can be empty when the state holds
        // no passengers.
        for (Object element : iterable) {
            if (element instanceof PassengerItem) {
                destination.add(element);
            }
        }

        return destination;
    }
}
