package app.passengers;

import app.passengers.DialogItem.PassengerItem;
import ez.l_2;
import java.util.ArrayList;
import java.util.Collection;

public final class PassengerFilter extends fz.t_2 implements l_2 {
    public PassengerFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        var arg = (PassengerSelectionState) obj;
        Iterable iterable = arg.getItems();
        Collection destination = new ArrayList<>();
        for (Object element : iterable) {
            // Only passenger rows are kept, in their original order. The result is a new list,
            // empty when there are none.
            if (element instanceof PassengerItem) {
                destination.add(element);
            }
        }

        return destination;
    }
}
