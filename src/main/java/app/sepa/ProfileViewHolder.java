/*
 * Holds one row of a RecyclerView list together with its SepaItemBinding; the binding's root view
 * becomes the holder's item view.
 */
package app.sepa;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.SepaItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewHolder extends RecyclerView.ViewHolder {
    private final SepaItemBinding binding;

    public ProfileViewHolder(SepaItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final SepaItemBinding getBinding() {
        return this.binding;
    }
}
