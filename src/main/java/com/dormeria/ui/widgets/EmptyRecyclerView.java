/*
 * RecyclerView that trades places with an optional empty view: while it has no adapter, or the
 * adapter reports zero items, it hides itself and shows the empty view, and it does the reverse
 * otherwise. It stays in step by keeping an EmptyStateObserver registered on the current adapter,
 * moving that observer when the adapter is replaced, and rechecking when the empty view is set.
 */
package com.dormeria.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyRecyclerView extends RecyclerView {

    /**
     * One observer instance is shared across adapters, so setAdapter has to unregister it from the
     * old adapter before registering it on the new one.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new EmptyStateObserver(this);
    private View emptyView;

    public EmptyRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Static entry point that EmptyStateObserver calls after each data change it forwards.
     */
    public static final void onDataChanged(EmptyRecyclerView view) {
        view.updateEmptyState();
    }

    // Shows the empty view instead of the list while there is no adapter or it has no items.
    private final void updateEmptyState() {
        boolean isEmpty;
        boolean showEmptyView;
        if (getAdapter() != null) {
            RecyclerView.Adapter adapter = getAdapter();
            if (adapter == null || adapter.getItemCount() != 0) {
                isEmpty = false;
            } else {
                isEmpty = true;
            }
        } else {
            isEmpty = true;
        }
        View view = this.emptyView;
        if (view != null) {
            if (isEmpty) {
                showEmptyView = true;
            } else {
                showEmptyView = false;
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so whichever view is hidden takes no layout
            // space.
            view.setVisibility(showEmptyView ? 0 : 8);
        }
        // Without an empty view the list still hides itself while it is empty.
        setVisibility(isEmpty ? 8 : 0);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter newAdapter) {
        // The old adapter is read before super.setAdapter replaces it, because afterwards it could
        // no longer be unregistered.
        RecyclerView.Adapter adapter = getAdapter();
        super.setAdapter(newAdapter);
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(this.dataObserver);
        }
        // Visibility is refreshed right away, so an adapter that already holds items shows the
        // list without waiting for a data change.
        if (newAdapter != null) {
            newAdapter.registerAdapterDataObserver(this.dataObserver);
        }
        updateEmptyState();
    }

    public final void setEmptyView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Rechecking here means setAdapter and setEmptyView can be called in either order.
        this.emptyView = view;
        updateEmptyState();
    }
}
