/*
 * Recycler adapter that shows one row per SepaItem, with the item's text, an action icon and a
 * click handler that runs the item's callback. setItems replaces the whole list and redraws every
 * row.
 */
package app.sepa;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources3.ResourceIds;
import app.ui.binding3.SepaItemBinding;
import app.ui.ext.TextViewKt;
import app.ui.util.AccessibilityUtilsKt;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class SepaAdapter extends RecyclerView.Adapter<ProfileViewHolder> {
    private List<SepaItem> items = CollectionsKt.emptyList();

    @Override
    public ProfileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SepaItemBinding binding = SepaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProfileViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ProfileViewHolder holder, int position) {

        SepaItem item = items.get(position);

        TextView textView = holder.getBinding().textView;
        TextViewKt.setTextFrom(textView, item.getText());
        holder.getBinding().actionButton.setImageResource(item.getActionIcon());
        // Listeners are set on every bind because holders are recycled, so each bind replaces
        // whatever listener an earlier item left behind; the button and the whole row run the same
        // callback.
        holder.getBinding().actionButton.setOnClickListener(view -> {
            item.getOnActionClicked().invoke();
        });
        holder.itemView.setOnClickListener(view -> {
            item.getOnActionClicked().invoke();
        });
        AccessibilityUtilsKt.setAccessibilityLabel(holder.itemView, ResourceIds.sepaItemAccessibilityLabel);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the caller's list as given and refreshes all rows without diffing.
     */
    public void setItems(List<SepaItem> newItems) {
        this.items = newItems;
        notifyDataSetChanged();
    }
}
