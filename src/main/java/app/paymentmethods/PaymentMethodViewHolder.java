/*
 * Row holder that keeps the inflated item binding, so onBindViewHolder reaches the row's views
 * without looking them up.
 */
package app.paymentmethods;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.PaymentMethodItemBinding;

public final class PaymentMethodViewHolder extends RecyclerView.ViewHolder {
    private final PaymentMethodItemBinding binding;

    public PaymentMethodViewHolder(PaymentMethodItemBinding binding) {
        // The binding root becomes this holder's itemView.
        super(binding.getRoot());
        this.binding = binding;
    }

    public final PaymentMethodItemBinding getBinding() {
        return binding;
    }
}
