/*
 * RecyclerView adapter that shows passenger items as icon-and-label rows. submitItems diffs the
 * current list against the new one with ItemDiffCallback, swaps the list in and dispatches the
 * changes. onCreateViewHolder inflates an ImageTextRowBinding, and onBindViewHolder fills its icon
 * and label from the item at that position.
 */
package app.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import app.passengers.DialogItem;
import app.ui.binding.ImageTextRowBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;

import text2.TextRef;

public final class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ItemViewHolder> {
    /**
     * Starts empty, so getItemCount is 0 before the first submitItems. The list is replaced as a
     * whole and never changed in place.
     */
    private List<DialogItem.PassengerItem> items = CollectionsKt.emptyList();

    public ItemListAdapter() {
        // Ids are positions (see getItemId). An id follows the slot, not the passenger, so ids are not stable.
        setHasStableIds(false);
    }

    private final String buildTitle(DialogItem.PassengerItem passengerItem, Context context) {
        // Example: title "Adult" with subtitle "18+" gives "Adult (18+)". The bracket part is left
        // out only when the subtitle equals TextRef.EMPTY.
        return Intrinsics.areEqual(passengerItem.getSubtitle(), TextRef.EMPTY)
                ? passengerItem.getTitle().resolve(context)
                : passengerItem.getTitle().resolve(context) + " (" + passengerItem.getSubtitle().resolve(context) + ")";
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        DialogItem.PassengerItem item = items.get(position);
        holder.getBinding().iconView.setImageResource(item.getIcon());
        TextView textView = holder.getBinding().labelView;
        // Text is resolved with the row view's own context, so the label follows that view's
        // resources.
        Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        textView.setText(buildTitle(item, context));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ImageTextRowBinding binding = ImageTextRowBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ItemViewHolder(binding);
    }

    public final void submitItems(List<DialogItem.PassengerItem> newItems) {
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        // The diff is computed before items is replaced. The new list is stored before
        // dispatchUpdatesTo, so any rebind triggered by the dispatch reads the new items. The diff
        // runs on the calling thread.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ItemDiffCallback(items, newItems));
        Intrinsics.checkNotNullExpressionValue(result, "let(...)");
        items = newItems;
        result.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        private final ImageTextRowBinding binding;

        public ItemViewHolder(ImageTextRowBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final ImageTextRowBinding getBinding() {
            return binding;
        }
    }
}
