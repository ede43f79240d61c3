/*
 * RecyclerView adapter for the card list. The view model's items are pushed in through
 * submitItems, and each row is bound from a CreditCardItem. Tapping an enabled delete button
 * records an analytics event and opens a confirmation dialog. Confirming records another event and
 * runs the item's delete callback, which sends the delete to the store, and cancelling records an
 * event and dismisses the dialog.
 */
package app.paymentmethods;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsEvents;

import app.analytics.events.DialoguePaymentCreditCancelCtaTap;
import app.analytics.events.DialoguePaymentCreditDeleteCtaTap;
import app.analytics.events.MenuCreditCardDeleteCtaTap;
import app.resources3.ResourceIds;
import app.ui.binding3.PaymentMethodItemBinding;
import app.ui.ext.TextViewKt;
import app.ui.util.AccessibilityUtilsKt;

import kotlin.collections.CollectionsKt;

import text2.TextRef;

import java.util.List;

public final class PaymentMethodsAdapter extends RecyclerView.Adapter<PaymentMethodViewHolder> {
    /**
     * Starts empty, so the list shows no rows until submitItems is called.
     */
    private List<CreditCardItem> items = CollectionsKt.emptyList();

    @Override
    public void onBindViewHolder(PaymentMethodViewHolder holder, int position) {
        CreditCardItem item = items.get(position);
        PaymentMethodItemBinding binding = holder.getBinding();
        TextView textView = binding.textView;
        TextViewKt.setTextFrom(textView, item.getText());
        TextView subTextView = binding.subTextView;
        TextViewKt.setTextFrom(subTextView, item.getSubText());
        View itemView = holder.itemView;
        // Reads the row as one announcement: the text and subtext joined by ", ".
        AccessibilityUtilsKt.setContentDescriptionText(
                itemView, TextRef.CREATOR.ofString("%s, %s", item.getText(), item.getSubText()));
        AccessibilityUtilsKt.setAccessibilityLabel(itemView, ResourceIds.cardItemAccessibilityLabel);
        binding.deleteButton.setEnabled(item.isDeleteEnabled());
        binding.icon.setImageResource(item.getIconRes());

        // The listener is set or cleared on every bind because holders are reused; without
        // clearing, a recycled row could keep the previous item's listener.
        if (item.isDeleteEnabled()) {
            binding.deleteButton.setOnClickListener(view -> showDeleteConfirm(item, view));
        } else {
            binding.deleteButton.setOnClickListener(null);
        }
    }

    /**
     * The dialog message is built by resolving the item's text against the view's context and
     * inserting it into the message resource.
     */
    private static final void showDeleteConfirm(CreditCardItem item, View view) {
        AnalyticsEvents.track(MenuCreditCardDeleteCtaTap.INSTANCE, null, 2, null);
        new com.google.android.material.dialog.MaterialAlertDialogBuilder(view.getContext())
                .setTitle(ResourceIds.deleteCardDialogTitle)
                .setMessage(view.getContext().getString(ResourceIds.deleteCardDialogMessage,
                        item.getText().resolve(view.getContext())))
                .setPositiveButton(ResourceIds.delete, (dialog, which) -> {
                    confirmDelete(item, dialog, which);
                })
                .setNegativeButton(ResourceIds.cancel, (dialog, which) -> {
                    cancelDelete(dialog, which);
                })
                .show();
    }

    private static final void confirmDelete(CreditCardItem item, DialogInterface dialog, int which) {
        AnalyticsEvents.track(DialoguePaymentCreditDeleteCtaTap.INSTANCE, null, 2, null);
        // Runs the item's delete callback; for items from ItemsMapper this sends a delete action
        // for that card.
        item.getOnDeleteClicked().invoke();
    }

    private static final void cancelDelete(DialogInterface dialog, int which) {
        AnalyticsEvents.track(DialoguePaymentCreditCancelCtaTap.INSTANCE, null, 2, null);
        dialog.dismiss();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public PaymentMethodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PaymentMethodItemBinding binding =
                PaymentMethodItemBinding.inflate(inflater, parent, false);
        return new PaymentMethodViewHolder(binding);
    }

    /**
     * Keeps the given list reference as is and redraws every row, with no per-item diffing.
     */
    public final void submitItems(List<CreditCardItem> data) {
        items = data;
        notifyDataSetChanged();
    }
}
