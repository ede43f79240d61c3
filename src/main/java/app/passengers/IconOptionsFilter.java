/*
 * Collects the state's items that are IconItem instances into a new list in their original order;
 * the view model's iconOptions stream uses it, so passenger rows never appear there.
 */
package app.passengers;

import app.passengers.DialogItem.IconItem;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Collection;

public final class IconOptionsFilter extends kotlin.jvm.internal.Lambda implements Function1 {
    public IconOptionsFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        var it = (PassengerSelectionState) obj;
        Iterable iterable = it.getItems();
        Collection destination = new ArrayList();
        // Both SimpleItem and ExtendedItem pass this check.
        for (Object element : iterable) {
            if (element instanceof IconItem) {
                destination.add(element);
            }
        }

        return destination;
    }
}
