package com.dormeria.ui.widgets;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Every overridden callback first keeps the superclass behaviour, then works out again which of
 * the list and the empty view is shown.
 */
public final class EmptyStateObserver extends RecyclerView.AdapterDataObserver {

    final EmptyRecyclerView recyclerView;

    EmptyStateObserver(EmptyRecyclerView emptyRecyclerView) {
        this.recyclerView = emptyRecyclerView;
    }

    @Override
    public void a() {
        super.a();
        EmptyRecyclerView.onDataChanged(this.recyclerView);
    }

    @Override
    public void d(int positionStart, int itemCount) {
        super.d(positionStart, itemCount);
        EmptyRecyclerView.onDataChanged(this.recyclerView);
    }

    @Override
    public void f(int positionStart, int itemCount) {
        super.f(positionStart, itemCount);
        EmptyRecyclerView.onDataChanged(this.recyclerView);
    }
}
