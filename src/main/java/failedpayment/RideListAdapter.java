/*
 * Shows FailedPaymentListItem rows in a RecyclerView, binding each item's headline, up to four
 * subtitle lines and an optional more button into an inflated FailedPaymentItemBinding. Taps on
 * the row or on the more button pass that item's Effect to the onClickEvent callback given at
 * construction. submitItems replaces the whole item list and redraws every row; until the first
 * call the list is empty.
 */
package failedpayment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.FailedPaymentItemBinding;

import effect.Effect;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.ui.ext.TextViewKt;
import app.ui.ext.ViewExtensions;

public final class RideListAdapter extends RecyclerView.Adapter<RideListAdapter.ListItemViewHolder> {

    /**
     * Replaced only by submitItems; getItemCount and onBindViewHolder read it by size and
     * position.
     */
    private List<FailedPaymentListItem> items;

    private final Function1<Effect, Unit> onClickEvent;

    public RideListAdapter(@NotNull Function1<? super Effect, Unit> onClickEvent) {
        Intrinsics.checkNotNullParameter(onClickEvent, "onClickEvent");
        this.onClickEvent = (Function1<Effect, Unit>) onClickEvent;
        this.items = CollectionsKt.emptyList();
    }

    /**
     * Static helpers called from the click lambdas in onBindViewHolder. The clicked view is not
     * used, only the item or Effect captured at bind time.
     */
    private static final void onItemClick(RideListAdapter this$0, FailedPaymentListItem listItem, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(listItem, "$listItem");
        this$0.onClickEvent.invoke((Effect) listItem.getItemClickEvent());
    }

    private static final void onMoreClick(RideListAdapter this$0, Effect clickEvent, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(clickEvent, "$clickEvent");
        this$0.onClickEvent.invoke((Effect) clickEvent);
    }

    public static final class ListItemViewHolder extends RecyclerView.ViewHolder {
        private final FailedPaymentItemBinding binding;

        public ListItemViewHolder(@NotNull FailedPaymentItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final FailedPaymentItemBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Visibility follows whether the text is null, and setText(null) also clears any text left in
     * a recycled view.
     */
    private final void bindTextOrHide(TextView view, CharSequence text) {
        ViewExtensions.setVisible(view, text != null);
        view.setText(text);
    }

    @Override
    public void onBindViewHolder(@NotNull ListItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        FailedPaymentListItem listItem = this.items.get(position);
        // Holders are recycled, so the row listener is set on every bind to capture the item now
        // at this position.
        holder.itemView.setOnClickListener((View.OnClickListener) (view) -> {
            onItemClick(this, listItem, view);
        });
        Effect clickEvent = listItem.getMoreButtonClickEvent();
        // When there is no more event, no listener is set here; the button is hidden at the end of
        // binding instead.
        if (clickEvent != null) {
            holder.getBinding().moreButton.setOnClickListener((View.OnClickListener) (view) -> {
                onMoreClick(this, clickEvent, view);
            });
        }

        TextView textView = holder.getBinding().headline;
        Intrinsics.checkNotNullExpressionValue(textView, "headline");
        TextViewKt.setTextFrom(textView, listItem.getHeadline());
        // Copying the subtitles into a LinkedList lets poll hand out lines in order and return
        // null once they run out. With two subtitles, subtitle1 and subtitle2 are shown and
        // subtitle3 and subtitle4 are hidden. Lines beyond the fourth are never shown.
        LinkedList<CharSequence> subtitles = new LinkedList<>(listItem.getSubtitles());

        TextView textView2 = holder.getBinding().subtitle1;
        Intrinsics.checkNotNullExpressionValue(textView2, "subtitle1");
        bindTextOrHide(textView2, subtitles.poll());
        TextView textView3 = holder.getBinding().subtitle2;
        Intrinsics.checkNotNullExpressionValue(textView3, "subtitle2");
        bindTextOrHide(textView3, subtitles.poll());
        TextView textView4 = holder.getBinding().subtitle3;
        Intrinsics.checkNotNullExpressionValue(textView4, "subtitle3");
        bindTextOrHide(textView4, subtitles.poll());
        TextView textView5 = holder.getBinding().subtitle4;
        Intrinsics.checkNotNullExpressionValue(textView5, "subtitle4");
        bindTextOrHide(textView5, subtitles.poll());

        ImageButton imageButton = holder.getBinding().moreButton;
        Intrinsics.checkNotNullExpressionValue(imageButton, "moreButton");
        ViewExtensions.setVisible(imageButton, listItem.getMoreButtonClickEvent() != null);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @NotNull
    @Override
    public ListItemViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the item view itself. The parent is
        // still passed so the layout params are derived from it.
        FailedPaymentItemBinding binding = FailedPaymentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ListItemViewHolder(binding);
    }

    public final void submitItems(@NotNull List<FailedPaymentListItem> newItems) {
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        // toList copies the given list, so later changes to the caller's list do not reach the
        // adapter. notifyDataSetChanged then rebinds all rows.
        this.items = CollectionsKt.toList(newItems);
        notifyDataSetChanged();
    }
}
