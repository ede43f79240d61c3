/*
 * Shows RideOffer items in a RecyclerView and reports a tapped offer as its id plus its analytics
 * event. The adapter keeps the current list, which setOffers replaces as a whole before redrawing
 * every row. Each new view holder gets an OfferClick, which forwards the tapped offer to the
 * callback given to the constructor.
 */
package app.dates;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.AnalyticsEvent;
import app.booking.state.RideOffer;

import app.databinding.OfferItemBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OfferListAdapter extends RecyclerView.Adapter<OfferViewHolder> {
    private final Function2<String, AnalyticsEvent, Unit> onOfferClicked;
    private List<RideOffer> offers;

    public OfferListAdapter(Function2<? super String, ? super AnalyticsEvent, Unit> onOfferClicked) {
        this.onOfferClicked = (Function2<String, AnalyticsEvent, Unit>) onOfferClicked;
        // Starts empty, so getItemCount returns 0 until setOffers is called.
        this.offers = CollectionsKt.emptyList();
    }

    /**
     * Static accessor that the inner OfferClick class uses to reach the callback field.
     */
    public static final Function2 getOnOfferClicked(OfferListAdapter adapter) {
        return adapter.onOfferClicked;
    }

    @Override
    public int getItemCount() {
        return this.offers.size();
    }

    @Override
    public void onBindViewHolder(OfferViewHolder holder, int position) {
        // Positions come from getItemCount over this same list, so they stay in range while the
        // list is only replaced through setOffers, which notifies the view.
        holder.bind(this.offers.get(position));
    }

    @Override
    public OfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        OfferItemBinding binding = OfferItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        final class OfferClick extends Lambda implements Function1 {
            OfferClick() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onClick((RideOffer) obj);
                return Unit.INSTANCE;
            }

            public final void onClick(RideOffer rideOffer) {
                // Only the id and the track event are handed on, so the receiver can both act on
                // the offer and log it without keeping the RideOffer.
                OfferListAdapter.getOnOfferClicked(OfferListAdapter.this).invoke(rideOffer.getId(), rideOffer.getTrackEvent());
            }
        }
        OfferClick onClick = new OfferClick();
        return new OfferViewHolder(binding, onClick);
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void setOffers(List<RideOffer> newOffers) {
        // The given list itself is kept, not a copy of it. No diff is computed, so
        // notifyDataSetChanged rebinds every row.
        this.offers = newOffers;
        notifyDataSetChanged();
    }
}
