/*
 * Lists the hops of a ride offer, one OfferedSolutionViewHolder per hop, from a list fixed at
 * construction. Each bind also tells the holder whether its row is the last one.
 */
package app.dates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.booking.state.RideOffer;

import app.databinding.OfferedSolutionBinding;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ProductAdapter extends RecyclerView.Adapter<OfferedSolutionViewHolder> {
    private final List<RideOffer.Hop> items;

    public ProductAdapter(List<RideOffer.Hop> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(OfferedSolutionViewHolder holder, int position) {
        // getLastIndex is size minus 1, so with 3 hops only position 2 gets true. With an empty
        // list no row is bound.
        holder.bind(this.items.get(position), position == CollectionsKt.getLastIndex(this.items));
    }

    @Override
    public OfferedSolutionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OfferedSolutionBinding binding = OfferedSolutionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OfferedSolutionViewHolder(binding);
    }
}
