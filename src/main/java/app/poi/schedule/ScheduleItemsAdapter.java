/*
 * Shows a list of schedule rows in a RecyclerView. The adapter holds the current list and replaces
 * it whole through setItems, which rebinds every row. It starts with an empty list, so nothing
 * shows until setItems is called. Each view holder fills the icon, times, colour, platform, name
 * and direction from one item. It also builds the row's accessibility content description from the
 * same fields, adding the current-departure and platform phrases only when those values are
 * present.
 */
package app.poi.schedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.ResourceIds;

import app.ui.binding4.ItemDetailBinding;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleItemsAdapter extends RecyclerView.Adapter<ScheduleItemsAdapter.ViewHolder> {

    private List<ScheduleItem> items;

    public ScheduleItemsAdapter() {
        this.items = CollectionsKt.emptyList();
    }

    @Override
    public void onBindViewHolder(ScheduleItemsAdapter.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // RecyclerView supplies a position below getItemCount, which reads the same list.
        viewHolder.bind(this.items.get(position));
    }

    @Override
    public ScheduleItemsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        ItemDetailBinding binding = ItemDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ScheduleItemsAdapter.ViewHolder(binding);
    }

    /**
     * The given list is stored as passed, not copied. notifyDataSetChanged rebinds every visible
     * row without item animations.
     */
    public final void setItems(List<ScheduleItem> newItems) {
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        this.items = newItems;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemDetailBinding binding;

        public ViewHolder(ItemDetailBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Joins the base sentence with the optional current-departure and platform phrases, using
         * an empty string for each one whose value is null. The joins always add two spaces, so
         * with neither value present the result is the base sentence followed by two spaces.
         */
        private String buildContentDescription(
            Context context,
            String name,
            String direction,
            String scheduledDeparture,
            String currentDeparture,
            String platform
        ) {
            String currentDepartureText;
            String description = context.getString(
                ResourceIds.scheduleItemDescription,
                name,
                direction,
                scheduledDeparture
            );
            Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
            String platformText = "";
            String formatted;
            if (currentDeparture != null) {
                formatted = context.getString(ResourceIds.currentDepartureDescription, currentDeparture);
            } else {
                formatted = null;
            }

            if (formatted == null) {
                currentDepartureText = "";
            } else {
                currentDepartureText = formatted;
            }

            if (platform != null) {
                formatted = context.getString(ResourceIds.platformDescription, platform);
            } else {
                formatted = null;
            }

            if (formatted != null) {
                platformText = formatted;
            }

            return description + " " + currentDepartureText + " " + platformText;
        }

        /**
         * Every field of the row is written on each bind, with empty text and transparent colour
         * as fallbacks, so a recycled holder never keeps text or colour from its previous item.
         */
        public final void bind(ScheduleItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.binding.iconImage.setImageResource(item.getIcon());
            this.binding.footerText.setText(item.getScheduledDeparture());
            TextView titleText = this.binding.titleText;
            String currentDeparture = item.getCurrentDeparture();
            String platformText = "";
            titleText.setText(currentDeparture == null ? "" : currentDeparture);
            TextView coloredTitleText = this.binding.titleText;
            Context context = this.itemView.getContext();
            Integer currentTimeColor = item.getCurrentTimeColor();
            // A null colour resolves to the transparent system colour, so the current-time text is
            // invisible.
            coloredTitleText.setTextColor(ContextCompat.getColor(context,
                currentTimeColor != null ? currentTimeColor.intValue() : android.R.color.transparent));
            TextView labelText = this.binding.labelText;
            String platform = item.getPlatform();
            if (platform != null) {
                // The platform is formatted into the label resource. With no platform, the label
                // is set to an empty string.
                String formatted = this.itemView.getResources().getString(ResourceIds.platformLabel, platform);
                if (formatted != null) {
                    platformText = formatted;
                }
            }

            labelText.setText(platformText);
            this.binding.valueText.setText(item.getName());
            this.binding.subtitleText.setText(item.getDirection());
            View itemView = this.itemView;
            Context itemContext = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(itemContext, "getContext(...)");
            // Looks up strings with the item view's context and sets the description on the whole
            // row.
            itemView.setContentDescription(
                this.buildContentDescription(
                    itemContext,
                    item.getName(),
                    item.getDirection(),
                    item.getScheduledDeparture(),
                    item.getCurrentDeparture(),
                    item.getPlatform()
                )
            );
        }
    }
}
