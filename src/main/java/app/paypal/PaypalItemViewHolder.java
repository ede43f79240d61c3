/*
 * RecyclerView holder for one payment method row that keeps the row's view binding and registers
 * the binding's root as its item view.
 */
package app.paypal;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.PaypalItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PaypalItemViewHolder extends RecyclerView.ViewHolder {
    private final PaypalItemBinding binding;

    public final PaypalItemBinding getBinding() {
        return this.binding;
    }

    public PaypalItemViewHolder(PaypalItemBinding paypalItemBinding) {
        // getRoot runs before the null check below, so a null binding fails here with
        // NullPointerException.
        super(paypalItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(paypalItemBinding, "binding");
        this.binding = paypalItemBinding;
    }
}
