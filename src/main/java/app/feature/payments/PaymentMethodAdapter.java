/*
 * Renders the rows of a PaymentItems2 in a RecyclerView. submitPaymentItems flattens the six
 * nullable slots into a list without nulls and triggers a full rebind. onCreateViewHolder inflates
 * a PaymentItemBinding, and onBindViewHolder hands the item at a position to
 * PaymentViewHolder.bind. bind fills the icon, title and subtitle views and wires the click area
 * so that a tap forwards the item's Effect to the callback given to the constructor. Items start
 * empty, so the count is 0 until the first submit.
 */
package app.feature.payments;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import effect.Effect;
import app.resources2.ColorIds;
import app.resources2.StyleableIds;
import app.resources3.ResourceIds;
import app.ui.binding3.PaymentItemBinding;
import app.ui.ext.TextViewKt;
import app.ui.util.AccessibilityUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import text2.TextRef;

import java.util.List;

/**
 * RecyclerView adapter for the list of payment methods displayed to the user.
 *
 * <p>Each item provides a single clickable area that emits the item's {@link Effect}.
 */
public final class PaymentMethodAdapter
        extends RecyclerView.Adapter<PaymentMethodAdapter.PaymentViewHolder> {
    private final Function1<Effect, Unit> onClickEvent;
    /**
     * Replaced wholesale by submitPaymentItems and never mutated in place.
     */
    private List<PaymentListItem> items = kotlin.collections.CollectionsKt.emptyList();

    // Each item carries the effect that is emitted when its click area is tapped.
    public PaymentMethodAdapter(Function1<? super Effect, Unit> onClickEvent) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickEvent, "onClickEvent");
        // The wildcard callback type is narrowed by a cast so that invoke can be called with an
        // Effect.
        this.onClickEvent = (Function1<Effect, Unit>) onClickEvent;
    }

    @Override
    public void onBindViewHolder(PaymentViewHolder viewHolder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        viewHolder.bind(items.get(position));
    }

    @Override
    public PaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches item views itself.
        PaymentItemBinding binding =
                PaymentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new PaymentViewHolder(binding);
    }

    /**
     * Replaces the currently displayed list of payment items with the provided payment data.
     *
     * @param paymentItems aggregated payment methods to render in the RecyclerView
     */
    public final void submitPaymentItems(PaymentItems2 paymentItems) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentItems, "paymentItems");
        // The display order is passes, cards, selvaTecAccount, paypal, credit, sepa, and null
        // slots are skipped. Example: if only cards and credit are present, the list has size 2,
        // with cards at position 0 and credit at position 1.
        this.items =
                kotlin.collections.CollectionsKt.listOfNotNull(
                        new PaymentListItem[] {
                            paymentItems.getPassesItem(),
                            paymentItems.getCardsItem(),
                            paymentItems.getSelvaTecAccount(),
                            paymentItems.getPaypalItem(),
                            paymentItems.getCreditItem(),
                            paymentItems.getSepaItem()
                        });
        // The whole list is replaced with no diff, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class PaymentViewHolder extends RecyclerView.ViewHolder {
        private final PaymentItemBinding binding;

        public PaymentViewHolder(PaymentItemBinding binding) {
            super(binding.getRoot());
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Ignores the view and invokes the adapter callback with the effect of the item captured
         * at bind time.
         */
        private static final void dispatchClick(
                PaymentMethodAdapter adapter, final PaymentListItem item, View view) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
            adapter.onClickEvent.invoke(item.getOnClickEvent());
        }

        public final void bind(final PaymentListItem item) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
            this.binding.icon.setImageResource(item.getIconId());
            View clickArea = this.binding.clickArea;
            // The listener is reset on every bind, so a recycled holder fires the new item's
            // effect and not the previous one's.
            clickArea.setOnClickListener(
                    view -> dispatchClick(PaymentMethodAdapter.this, item, view));
            TextView title = this.binding.title;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "title");
            TextViewKt.setTextFrom(title, item.getTitle());
            // Holders are recycled, so subtitle views from an earlier item must be cleared or they
            // would pile up.
            this.binding.subtitleContainer.removeAllViews();
            int index = 0;
            // Each subtitle Pair becomes its own TextView. The headline is drawn in the first
            // color, and the optional description goes on the next line in the second color.
            for (final Object element : item.getSubtitle()) {
                int nextIndex = index + 1;
                // Guards the int counter against wrapping past its maximum and going negative.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                }
                final kotlin.Pair pair = (kotlin.Pair) element;
                final TextRef headline = (TextRef) pair.component1();
                TextRef description = (TextRef) pair.component2();
                Context context = this.binding.getRoot().getContext();
                TextView view =
                        new AppCompatTextView(context, null, StyleableIds.subtitleStyle);
                // Keeps the style's extra line spacing and sets the spacing multiplier to 1.2.
                view.setLineSpacing(view.getLineSpacingExtra(), 1.2F);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                int firstColor =
                        ContextCompat.getColor(
                                context, item.getSubtitleFirstColorId());
                ForegroundColorSpan firstForegroundSpan = new ForegroundColorSpan(firstColor);
                // The start index is captured before appending, so the span covers only the
                // headline just added.
                int start = builder.length();
                kotlin.jvm.internal.Intrinsics.checkNotNull(context);
                builder.append(headline.resolve(context));
                builder.setSpan(firstForegroundSpan, start, builder.length(), 17);
                if (description != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(builder.append('\n'), "append(...)");
                    // When the item has no second color, the secondarySubtitleColor resource is
                    // used instead.
                    Integer secondColorId = item.getSubtitleSecondColorId();
                    int secondColor =
                            ContextCompat.getColor(
                                    context,
                                    secondColorId != null
                                            ? secondColorId.intValue()
                                            : ColorIds.secondarySubtitleColor);
                    ForegroundColorSpan secondForegroundSpan =
                            new ForegroundColorSpan(secondColor);
                    // The description's span starts after the line break, so the newline itself
                    // stays uncolored.
                    int secondStart = builder.length();
                    builder.append(description.resolve(context));
                    builder.setSpan(secondForegroundSpan, secondStart, builder.length(), 17);
                }
                // Every subtitle block except the last one ends with a line break.
                if (kotlin.collections.CollectionsKt.getLastIndex(item.getSubtitle()) != index) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(builder.append('\n'), "append(...)");
                }
                view.setText(new SpannedString(builder));
                this.binding.subtitleContainer.addView(view);
                index = nextIndex;
            }
            View itemView = this.itemView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            // Every row gets the same fixed accessibility label resource, whatever item it shows.
            AccessibilityUtilsKt.setAccessibilityLabel(
                    itemView, ResourceIds.itemAccessibilityLabel);
        }
    }
}
