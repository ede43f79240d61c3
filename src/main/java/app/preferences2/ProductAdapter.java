/*
 * RecyclerView adapter that shows products as cards and recomputes their selection on each tap.
 * Each bound row gets a click listener that does three things: it reports the tapped product,
 * rebuilds the item list with the selected flags recomputed against that product, and redraws only
 * the rows whose flag changed. updateProducts instead swaps in a whole new list and redraws every
 * row. Card and text colors come from ProductItemStylesKt, based on each item's selected flag.
 */
package app.preferences2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dormeria.lib.api.models.ApiProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import analytics.AnalyticsEvents;

import app.analytics.events.MenuChangeRegionRegionTapEvent;

import app.ui.ext.ViewExtensions;

import app.products.ProductMatcher;

import viewbinding.CardItemBinding;

/**
 * Adapts ApiProduct to CardItem layout
 */
public final class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {

    /**
     * Called with the tapped product before the item list is rebuilt.
     */
    private final Function1<ApiProduct, Unit> onSelected;

    /**
     * This class only ever replaces the list and never edits it, so a reference to the old list
     * stays valid for comparison after a tap.
     */
    private List<ProductItem> items;

    @SuppressWarnings("unchecked")
    public ProductAdapter(Function1<? super ApiProduct, Unit> onSelected) {
        super();
        // The cast only narrows the declared parameter type so that invoke accepts an ApiProduct.
        this.onSelected = (Function1<ApiProduct, Unit>) onSelected;
        this.items = Collections.emptyList();
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        ProductItem item = items.get(position);

        // A new listener is set on every bind, replacing the one from any earlier binding of this
        // recycled view.
        holder.itemView.setOnClickListener(view -> {

            // The analytics event is logged before the selection callback runs.
            AnalyticsEvents.logEvent(MenuChangeRegionRegionTapEvent.INSTANCE);

            ApiProduct selectedProduct = item.getProduct();
            onSelected.invoke(selectedProduct);

            // Keeps the items from before the tap, so only rows whose selection changed are
            // redrawn.
            List<ProductItem> previous = items;
            List<ProductItem> updated = new ArrayList<>(items.size());
            for (ProductItem current : items) {
                // ProductMatcher recomputes each row's flag against the tapped product, so an
                // earlier selection stays set only if it matches.
                updated.add(current.copy(current.getProduct(),
                        ProductMatcher.matches(current.getProduct(), selectedProduct)));
            }
            items = updated;

            // Redraws just the rows whose selection changed. Example: selected at 2 and tapped at 5
            // redraws rows 2 and 5.
            for (int i = 0; i < updated.size(); i++) {
                if (updated.get(i).getSelected() != previous.get(i).getSelected()) {
                    notifyItemChanged(i);
                }
            }
        });

        TextView nameView = holder.getBinding().titleView;
        nameView.setText(item.getProduct().getName());
        nameView.setTextColor(ContextCompat.getColor(nameView.getContext(), ProductItemStylesKt.getPrimaryTextColor(item)));

        TextView descriptionView = holder.getBinding().subtitleView;
        CharSequence description = item.getProduct().getDescription();
        // The subtitle is hidden when the description is null or empty, and shown otherwise.
        ViewExtensions.setVisible(descriptionView, !(description == null || description.length() == 0));
        descriptionView.setText(item.getProduct().getDescription());
        descriptionView.setTextColor(ContextCompat.getColor(descriptionView.getContext(), ProductItemStylesKt.getSecondaryTextColor(item)));

        holder.getBinding().card.setCardBackgroundColor(
                ContextCompat.getColor(holder.itemView.getContext(), ProductItemStylesKt.getCardBackgroundColor(item)));
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardItemBinding binding = CardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProductViewHolder(binding);
    }

    /**
     * Replaces the list without diffing, so every visible row is rebound.
     */
    public final void updateProducts(List<ProductItem> products) {
        items = products;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ProductViewHolder extends RecyclerView.ViewHolder {
        private final CardItemBinding binding;

        public ProductViewHolder(CardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final CardItemBinding getBinding() {
            return binding;
        }
    }
}
