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

import app.effect.Effect;
import app.resources2.ColorIds;
import app.resources2.StyleableIds;
import app.resources3.ResourceIds;
import app.ui.binding3.PaymentItemBinding;
import app.ui.ext.TextViewKt;
import app.ui.util.AccessibilityUtilsKt;
import ez.l_2;
import sy.j0_2;
import text2.TextRef;

import java.util.List;

/**
 * RecyclerView adapter for the list of payment methods displayed to the user.
 *
 * <p>Each item provides a single clickable area that emits the item's {@link Effect}.
 */
public final class PaymentMethodAdapter
        extends RecyclerView.Adapter<PaymentMethodAdapter.PaymentViewHolder> {
    private final l_2<Effect, j0_2> onClickEvent;
    /**
     * getItemCount reads this list directly, so it must hold a list before the first
     * submitPaymentItems call.
     */
    private List<PaymentListItem> items = ty.s_2.l();

    // Each item carries the effect that is emitted when its click area is tapped.
    public PaymentMethodAdapter(l_2<? super Effect, j0_2> onClickEvent) {
        super();
        fz.s_2.g(onClickEvent, "onClickEvent");
        this.onClickEvent = (l_2<Effect, j0_2>) onClickEvent;
    }

    @Override
    public void onBindViewHolder(PaymentViewHolder viewHolder, int position) {
        fz.s_2.g(viewHolder, "viewHolder");
        viewHolder.bind(items.get(position));
    }

    @Override
    public PaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        fz.s_2.g(parent, "parent");
        PaymentItemBinding binding =
                PaymentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        fz.s_2.f(binding, "inflate(...)");
        return new PaymentViewHolder(binding);
    }

    /**
     * Replaces the currently displayed list of payment items with the provided payment data.
     *
     * @param paymentItems aggregated payment methods to render in the RecyclerView
     */
    public final void submitPaymentItems(PaymentItems2 paymentItems) {
        fz.s_2.g(paymentItems, "paymentItems");
        // Rows are shown in the order of this array (passes, cards, account, wallet, credit,
        // bank), not in the order PaymentItems2 was built with.
        this.items =
                ty.s_2.q(
                        new PaymentListItem[] {
                            paymentItems.getPassesItem(),
                            paymentItems.getCardsItem(),
                            paymentItems.getSelvaTecAccount(),
                            paymentItems.getPaypalItem(),
                            paymentItems.getCreditItem(),
                            paymentItems.getSepaItem()
                        });
        // The whole list is swapped at once, so every visible row is rebound rather than diffed.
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
            fz.s_2.g(binding, "binding");
            this.binding = binding;
        }

        private static final void dispatchClick(
                PaymentMethodAdapter adapter, final PaymentListItem item, View view) {
            fz.s_2.g(adapter, "this$0");
            fz.s_2.g(item, "$item");
            // The item's stored Effect is passed to the adapter's callback unchanged.
            adapter.onClickEvent.invoke(item.getOnClickEvent());
        }

        public final void bind(final PaymentListItem item) {
            fz.s_2.g(item, "item");
            this.binding.icon.setImageResource(item.getIconId());
            View clickArea = this.binding.clickArea;
            // Set again on every bind so a recycled holder emits the effect of the item it now
            // shows, not the one it showed before.
            clickArea.setOnClickListener(
                    view -> dispatchClick(PaymentMethodAdapter.this, item, view));
            TextView title = this.binding.title;
            fz.s_2.f(title, "title");
            TextViewKt.setTextFrom(title, item.getTitle());
            // Holders are reused, so subtitle views from the previously bound item must be cleared
            // before adding new ones.
            this.binding.subtitleContainer.removeAllViews();
            int index = 0;
            for (final Object element : item.getSubtitle()) {
                int nextIndex = index + 1;
                if (index < 0) {
                    ty.s_2.v();
                }
                final sy.s_2 pair = (sy.s_2) element;
                final TextRef headline = (TextRef) pair.a();
                TextRef description = (TextRef) pair.b();
                Context context = this.binding.getRoot().getContext();
                TextView view =
                        new AppCompatTextView(context, null, StyleableIds.subtitleStyle);
                // Keeps the current extra spacing and scales line height by 1.2; for example, a
                // 20px line becomes about 24px.
                view.setLineSpacing(view.getLineSpacingExtra(), 1.2F);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                int firstColor =
                        ContextCompat.getColor(
                                context, item.getSubtitleFirstColorId());
                ForegroundColorSpan firstForegroundSpan = new ForegroundColorSpan(firstColor);
                int start = builder.length();
                fz.s_2.d(context);
                builder.append(headline.resolve(context));
                // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE. Because start is taken before the
                // append, the colour covers exactly the headline; for example, "Cards" appended to
                // an empty builder is spanned 0..5.
                builder.setSpan(firstForegroundSpan, start, builder.length(), 17);
                // With no description, the block is just the headline in the first colour.
                if (description != null) {
                    fz.s_2.f(builder.append('\n'), "append(...)");
                    // Items without a second colour fall back to ColorIds.secondarySubtitleColor.
                    Integer secondColorId = item.getSubtitleSecondColorId();
                    int secondColor =
                            ContextCompat.getColor(
                                    context,
                                    secondColorId != null
                                            ? secondColorId.intValue()
                                            : ColorIds.secondarySubtitleColor);
                    ForegroundColorSpan secondForegroundSpan =
                            new ForegroundColorSpan(secondColor);
                    // Taken after the '\n' so the line break is not coloured by the second span.
                    int secondStart = builder.length();
                    builder.append(description.resolve(context));
                    builder.setSpan(secondForegroundSpan, secondStart, builder.length(), 17);
                }
                // Every subtitle block except the last one ends with a line break.
                if (ty.s_2.n(item.getSubtitle()) != index) {
                    fz.s_2.f(builder.append('\n'), "append(...)");
                }
                view.setText(new SpannedString(builder));
                // One TextView per subtitle pair, added in list order.
                this.binding.subtitleContainer.addView(view);
                index = nextIndex;
            }
            View itemView = this.itemView;
            fz.s_2.f(itemView, "itemView");
            // The label is set on the whole row, not just the click area.
            AccessibilityUtilsKt.setAccessibilityLabel(
                    itemView, ResourceIds.itemAccessibilityLabel);
        }
    }
}
