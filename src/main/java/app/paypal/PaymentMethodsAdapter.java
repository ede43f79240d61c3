/*
 * RecyclerView adapter that shows one row per PaymentMethodItem, inflating a row binding for each
 * view holder and writing the item's name into it. The list starts empty and is replaced as a
 * whole by setItems, which rebinds every row. Tapping a row's delete button reports that item's id
 * and name to the callback given at construction; the adapter itself removes nothing.
 */
package app.paypal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.PaypalItemBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodsAdapter extends RecyclerView.Adapter<PaypalItemViewHolder> {
    private List<PaymentMethodItem> items;
    private final Function2<String, String, Unit> onDeleteClicked;

    /**
     * The callback receives the id first and the name second.
     */
    public PaymentMethodsAdapter(Function2<? super String, ? super String, Unit> onDeleteClicked) {
        Intrinsics.checkNotNullParameter(onDeleteClicked, "onDeleteClicked");
        this.onDeleteClicked = (Function2<String, String, Unit>) onDeleteClicked;
        this.items = CollectionsKt.emptyList();
    }

    private static final void onBindViewHolder$lambda$0(PaymentMethodsAdapter paymentMethodsAdapter, PaymentMethodItem paymentMethodItem, View view) {
        Intrinsics.checkNotNullParameter(paymentMethodsAdapter, "this$0");
        Intrinsics.checkNotNullParameter(paymentMethodItem, "$this_run");
        paymentMethodsAdapter.onDeleteClicked.invoke(paymentMethodItem.getId(), paymentMethodItem.getName());
    }

    @Override
    public void onBindViewHolder(PaypalItemViewHolder paypalItemViewHolder, int position) {
        Intrinsics.checkNotNullParameter(paypalItemViewHolder, "holder");
        // position must lie in [0, getItemCount()), which the current list's size bounds.
        PaymentMethodItem paymentMethodItem = this.items.get(position);
        PaypalItemBinding binding = paypalItemViewHolder.getBinding();
        binding.nameText.setText(paymentMethodItem.getName());
        // The listener is set again on every bind because holders are recycled; it captures this
        // bind's item, so a reused holder reports the item it shows now.
        binding.deleteButton.setOnClickListener(view -> onBindViewHolder$lambda$0(this, paymentMethodItem, view));
    }

    @Override
    public PaypalItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        PaypalItemBinding binding = PaypalItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new PaypalItemViewHolder(binding);
    }

    /**
     * The list is held by reference, and notifyDataSetChanged rebinds all rows because no diff is
     * computed; changing the passed list later without calling setItems again leaves the rows out
     * of step.
     */
    public final void setItems(List<PaymentMethodItem> list) {
        Intrinsics.checkNotNullParameter(list, "newItems");
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
