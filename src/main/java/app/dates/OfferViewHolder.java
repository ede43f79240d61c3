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

import ez.l_2;

import fz.s_2;

import sy.j0_2;

/**
 * Row for one RideOffer. Its nested hops list is a one-row grid in which each hop's width is
 * proportional to its duration.
 */
public final class OfferViewHolder extends RecyclerView.ViewHolder {
    private final OfferItemBinding binding;
    private final l_2<RideOffer, j0_2> onItemClicked;

    public OfferViewHolder(OfferItemBinding offerItemBinding, l_2<? super RideOffer, j0_2> function1) {
        super(offerItemBinding.getRoot());
        s_2.g(offerItemBinding, "binding");
        s_2.g(function1, "onItemClicked");
        this.binding = offerItemBinding;
        this.onItemClicked = (l_2<RideOffer, j0_2>) function1;
    }

    /**
     * Reports the offer captured when bind() ran. Because bind() replaces the listener, a recycled
     * holder always reports its latest offer.
     */
    private static final void onItemClick(OfferViewHolder offerViewHolder, RideOffer rideOffer, View view) {
        s_2.g(offerViewHolder, "this$0");
        s_2.g(rideOffer, "$item");
        offerViewHolder.onItemClicked.invoke(rideOffer);
    }

    /**
     * Each call replaces the click listener, adapter and layout manager, so nothing from a
     * previously bound offer carries over.
     */
    public final void bind(final RideOffer rideOffer) {
        s_2.g(rideOffer, "item");
        final View view = this.itemView;
        AccessibilityUtilsKt.setAccessibilityLabel(view, ResourceIds.offerAccessibilityLabel);
        String string = view.getContext().getString(ResourceIds.selectOfferAction);
        s_2.f(string, "getString(...)");
        AccessibilityUtilsKt.setAccessibilityDoubleTapAction(view, string);
        view.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                OfferViewHolder.onItemClick(OfferViewHolder.this, rideOffer, view2);
            }
        });
        OfferItemBinding offerItemBinding = this.binding;
        TextView textView = offerItemBinding.startTimeTextView;
        s_2.f(textView, "startTimeTextView");
        TextViewKt.setTextFrom(textView, rideOffer.getStartTimeText());
        TextView textView2 = offerItemBinding.durationTextView;
        s_2.f(textView2, "durationTextView");
        TextViewKt.setTextFrom(textView2, rideOffer.getDurationText());
        TextView textView3 = offerItemBinding.priceTextView;
        s_2.f(textView3, "priceTextView");
        TextViewKt.setTextFrom(textView3, rideOffer.getFareText());
        offerItemBinding.transportNamesTextView.setText(HopUtilsKt.joinTransportNames(rideOffer));
        TextView textView4 = offerItemBinding.walkDurationTextView;
        s_2.f(textView4, "walkDurationTextView");
        TextViewKt.setTextFrom(textView4, rideOffer.getWalkDurationText());
        TextView textView5 = offerItemBinding.changeNumTextView;
        s_2.f(textView5, "changeNumTextView");
        TextViewKt.setTextFrom(textView5, rideOffer.getChangeNumText());
        offerItemBinding.hopsRecyclerView.setAdapter(new ProductAdapter(rideOffer.getHops()));
        // Suppresses scrolling and layout requests in the nested hops list.
        offerItemBinding.hopsRecyclerView.suppressLayout(true);
        RecyclerView recyclerView = offerItemBinding.hopsRecyclerView;
        // One grid column per unit of the offer's total duration.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.itemView.getContext(), HopUtilsKt.getTotalDuration(rideOffer));
        gridLayoutManager.setSpanSizeLookup(new OfferSpanSizeLookup(rideOffer));
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    /**
     * Keeps the offer its grid was built for, so span sizes match that offer's hops and not a
     * later one.
     */
    public static final class OfferSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        final RideOffer item;

        OfferSpanSizeLookup(RideOffer rideOffer) {
            this.item = rideOffer;
        }

        // Each hop spans as many columns as its duration.
        @Override
        public int getSpanSize(int i) {
            // Position i indexes the same hops list given to ProductAdapter. Each span must be
            // between 1 and the span count, or GridLayoutManager throws.
            return ((RideOffer.Hop) this.item.getHops().get(i)).getDuration();
        }
    }
}
