/*
 * Diffs two DialogItem lists for the passenger list. Items count as the same item, and as having
 * the same content, exactly when they are equal by equals().
 */
package app.list;

import app.passengers.DialogItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class ItemDiffCallback extends DiffCallbackBase<DialogItem> {
    public ItemDiffCallback(List<? extends DialogItem> oldItems, List<? extends DialogItem> newItems) {
        super(oldItems, newItems);
        Intrinsics.checkNotNullParameter(oldItems, "old");
        Intrinsics.checkNotNullParameter(newItems, "new");
    }

    public boolean isSameItem(DialogItem old, DialogItem item) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(item, "new");
        // Because identity and content use the same test, an item that changes shows up as a
        // removal plus an insertion, never as an in-place change.
        return Intrinsics.areEqual(old, item);
    }

    public boolean isSameContent(DialogItem old, DialogItem item) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(item, "new");
        return Intrinsics.areEqual(old, item);
    }
}
