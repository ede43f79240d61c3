package app.passengers;

import app.passengers.DialogItem.IconItem;
import ez.l_2;
import java.util.ArrayList;
import java.util.Collection;

public final class IconOptionsFilter extends fz.t_2 implements l_2 {
    public IconOptionsFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        var it = (PassengerSelectionState) obj;
        Iterable iterable = it.getItems();
        Collection destination = new ArrayList();
        for (Object element : iterable) {
            // Simple and extended options are both kept, in list order, and passenger rows are
            // dropped. An empty state gives an empty list.
            if (element instanceof IconItem) {
                destination.add(element);
            }
        }

        return destination;
    }
}
