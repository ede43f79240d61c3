package app.list;

import app.passengers.DialogItem;

import fz.Intrinsics;

import java.util.List;

final class ItemDiffCallback extends DiffCallbackBase<DialogItem> {
    public ItemDiffCallback(List<? extends DialogItem> oldItems, List<? extends DialogItem> newItems) {
        super(oldItems, newItems);
        Intrinsics.g(oldItems, "old");
        Intrinsics.g(newItems, "new");
    }

    /**
     * Both checks call the same comparison, so isSameContent always gives the same answer as
     * isSameItem for any pair. No pair can count as the same item with changed content.
     */
    public boolean isSameItem(DialogItem old, DialogItem item) {
        Intrinsics.g(old, "old");
        Intrinsics.g(item, "new");
        return Intrinsics.b(old, item);
    }

    public boolean isSameContent(DialogItem old, DialogItem item) {
        Intrinsics.g(old, "old");
        Intrinsics.g(item, "new");
        return Intrinsics.b(old, item);
    }
}
