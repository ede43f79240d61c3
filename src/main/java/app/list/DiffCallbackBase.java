/*
 * Base for RecyclerView DiffUtil callbacks over an old and a new item list. It answers DiffUtil's
 * position-based questions by fetching the items at those positions and handing them to isSameItem
 * and isSameContent, which subclasses supply.
 */
package app.list;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class DiffCallbackBase<I> extends DiffUtil.Callback {
    private final List<I> newItems;
    private final List<I> oldItems;

    public DiffCallbackBase(List<? extends I> oldItems, List<? extends I> newItems) {
        super();
        Intrinsics.checkNotNullParameter(oldItems, "old");
        Intrinsics.checkNotNullParameter(newItems, "new");
        // The casts only change the element type for reading. Positions index straight into these
        // lists, so neither list may change while DiffUtil is running.
        this.oldItems = (List<I>) oldItems;
        this.newItems = (List<I>) newItems;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil passes positions below getOldListSize() and getNewListSize() respectively, so
        // both get() calls stay in range.
        return isSameItem(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return isSameContent(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }

    /**
     * getNewListSize reports the new list size and getOldListSize reports the old one.
     */
    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    public abstract boolean isSameItem(I old, I item);

    public abstract boolean isSameContent(I old, I item);
}
