package app.list;

import app.passengers.ConstraintChange;
import app.passengers.DialogItem;

import java.util.List;

import lx.Factory;
import lx.Preconditions;

public final class ItemsProvider implements Factory<List<DialogItem>> {
    /**
     * Yields one item per passenger type; no types yields an empty list.
     */
    public static List<DialogItem> provideItems(ItemMapper mapper, ConstraintChange args) {
        return Preconditions.e(mapper.mapToItems(args));
    }
}
