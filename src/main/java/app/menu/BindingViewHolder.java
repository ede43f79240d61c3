/*
 * RecyclerView view holder that keeps a navigation-item binding and uses the binding's root as its
 * item view, so adapters reach the bound views through getBinding.
 */
package app.menu;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.NavigationItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    private final NavigationItemBinding binding;

    public BindingViewHolder(NavigationItemBinding binding) {
        // Java requires the super call to come first, so getRoot runs before the null check below;
        // a null binding therefore fails at getRoot.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final NavigationItemBinding getBinding() {
        return this.binding;
    }
}
