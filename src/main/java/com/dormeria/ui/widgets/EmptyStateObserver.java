/*
 * Forwards adapter data changes to its EmptyRecyclerView so the empty state is rechecked after
 * each one.
 */
package com.dormeria.ui.widgets;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyStateObserver extends RecyclerView.AdapterDataObserver {

    final EmptyRecyclerView recyclerView;

    EmptyStateObserver(EmptyRecyclerView emptyRecyclerView) {
        this.recyclerView = emptyRecyclerView;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        EmptyRecyclerView.onDataChanged(this.recyclerView);
    }

    /**
     * Only full changes, insertions and removals are forwarded, since these are the changes that
     * can alter the item count; range changes and moves keep the count, so they are not
     * overridden.
     */
    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        EmptyRecyclerView.onDataChanged(this.recyclerView);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        super.onItemRangeRemoved(positionStart, itemCount);
        EmptyRecyclerView.onDataChanged(this.recyclerView);
    }
}
