/*
 * Binds one ride offer to a list row. It sets an accessibility label and a double-tap action,
 * fills the time, duration, fare, transport, walk and change labels, and lays out the offer's hops
 * in a nested grid. Each hop takes as many grid columns as its own duration, so hop widths follow
 * their durations. Clicks go to the callback given at construction, together with the offer bound
 * at that moment.
 */
package app.dates;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.state.HopUtilsKt;
import app.booking.state.RideOffer;
import app.databinding.OfferItemBinding;
import app.resources3.ResourceIds;
import app.ui.ext.TextViewKt;
import app.ui.util.AccessibilityUtilsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class OfferViewHolder extends RecyclerView.ViewHolder {
    private final OfferItemBinding binding;
    /**
     * Invoked with the tapped row's offer. The constructor narrows its wildcard type, and only
     * RideOffer values are ever passed to it.
     */
    private final Function1<RideOffer, Unit> onItemClicked;

    public OfferViewHolder(OfferItemBinding offerItemBinding, Function1<? super RideOffer, Unit> function1) {
        super(offerItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(offerItemBinding, "binding");
        Intrinsics.checkNotNullParameter(function1, "onItemClicked");
        this.binding = offerItemBinding;
        this.onItemClicked = (Function1<RideOffer, Unit>) function1;
    }

    /**
     * Static bridge used by the click listener; it forwards the offer captured when bind ran.
     */
    private static final void onItemClick(OfferViewHolder offerViewHolder, RideOffer rideOffer, View view) {
        Intrinsics.checkNotNullParameter(offerViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(rideOffer, "$item");
        offerViewHolder.onItemClicked.invoke(rideOffer);
    }

    public final void bind(final RideOffer rideOffer) {
        Intrinsics.checkNotNullParameter(rideOffer, "item");
        final View view = this.itemView;
        AccessibilityUtilsKt.setAccessibilityLabel(view, ResourceIds.offerAccessibilityLabel);
        String string = view.getContext().getString(ResourceIds.selectOfferAction);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        AccessibilityUtilsKt.setAccessibilityDoubleTapAction(view, string);
        // A new listener replaces the old one on every bind, so a recycled row reports its latest
        // offer and never a stale one.
        view.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                OfferViewHolder.onItemClick(OfferViewHolder.this, rideOffer, view2);
            }
        });
        OfferItemBinding offerItemBinding = this.binding;
        TextView textView = offerItemBinding.startTimeTextView;
        Intrinsics.checkNotNullExpressionValue(textView, "startTimeTextView");
        TextViewKt.setTextFrom(textView, rideOffer.getStartTimeText());
        TextView textView2 = offerItemBinding.durationTextView;
        Intrinsics.checkNotNullExpressionValue(textView2, "durationTextView");
        TextViewKt.setTextFrom(textView2, rideOffer.getDurationText());
        TextView textView3 = offerItemBinding.priceTextView;
        Intrinsics.checkNotNullExpressionValue(textView3, "priceTextView");
        TextViewKt.setTextFrom(textView3, rideOffer.getFareText());
        // Transport names are joined from the offer by a helper and set as plain text, while the
        // other fields come from text references.
        offerItemBinding.transportNamesTextView.setText(HopUtilsKt.joinTransportNames(rideOffer));
        TextView textView4 = offerItemBinding.walkDurationTextView;
        Intrinsics.checkNotNullExpressionValue(textView4, "walkDurationTextView");
        TextViewKt.setTextFrom(textView4, rideOffer.getWalkDurationText());
        TextView textView5 = offerItemBinding.changeNumTextView;
        Intrinsics.checkNotNullExpressionValue(textView5, "changeNumTextView");
        TextViewKt.setTextFrom(textView5, rideOffer.getChangeNumText());
        // A fresh adapter and layout manager are created on each bind, so nothing from a previous
        // offer carries over to a recycled row.
        offerItemBinding.hopsRecyclerView.setAdapter(new ProductAdapter(rideOffer.getHops()));
        // Suppresses layout and scroll calls on the nested hop list.
        offerItemBinding.hopsRecyclerView.suppressLayout(true);
        RecyclerView recyclerView = offerItemBinding.hopsRecyclerView;
        // One grid column per unit of the offer's total duration.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.itemView.getContext(), HopUtilsKt.getTotalDuration(rideOffer));
        // GridLayoutManager needs a span count of at least 1 and no item span above it, so the
        // total duration must be positive and each hop duration must lie between 1 and that total.
        // Example: hops of 10, 5 and 15 with a total of 30 fill one row at a third, a sixth and a
        // half of its width.
        gridLayoutManager.setSpanSizeLookup(new OfferSpanSizeLookup(rideOffer));
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    public static final class OfferSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        final RideOffer item;

        OfferSpanSizeLookup(RideOffer rideOffer) {
            this.item = rideOffer;
        }

        // Each hop spans as many columns as its duration.
        @Override
        public int getSpanSize(int i) {
            // Position i indexes the same hop list that bind gave to ProductAdapter, so it stays
            // in range while that list is unchanged.
            return ((RideOffer.Hop) this.item.getHops().get(i)).getDuration();
        }
    }
}
