/*
 * Shows a list of ScheduleItem rows in a RecyclerView. Callers hand a full list to updateItems or
 * empty it with clear. Each ViewHolder fills its row's views and builds a spoken description from
 * the same item. The adapter holds only the current list and replaces it whole on each update.
 */
package com.dormeria.ui.screens.ride.station.schedules

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dormeria.R
import com.dormeria.utils.extensions.inflate

class ScheduleAdapter : RecyclerView.Adapter<ScheduleAdapter.ScheduleViewHolder>() {

    /**
     * Only ever reassigned, never edited in place; an empty list gives zero rows.
     */
    private var items: List<ScheduleItem> = listOf()

    /**
     * Swaps in the new list and redraws every row, since no per-item difference is computed.
     */
    fun updateItems(newItems: List<ScheduleItem>) {
        items = newItems

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ScheduleViewHolder(parent.inflate(R.layout.layout_pt_schedule_item))

    override fun getItemCount(): Int = items.count()

    /**
     * RecyclerView asks only for positions below getItemCount, so position stays within the
     * current list.
     */
    override fun onBindViewHolder(viewHolder: ScheduleViewHolder, position: Int) =
        viewHolder.bind(items[position])

    fun clear() {
        items = listOf()

        notifyDataSetChanged()
    }

    class ScheduleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: ScheduleItem) {
            itemView.findViewById<AppCompatImageView>(R.id.iconImageView).setImageResource(item.icon)
            itemView.findViewById<TextView>(R.id.scheduledTimeTextView).text = item.scheduledDeparture
            // A null current departure sets an empty string, so a recycled row drops any time left
            // from its earlier item.
            itemView.findViewById<TextView>(R.id.currentTimeTextView).text = item.currentDeparture ?: ""
            // With no color given the text falls back to transparent, so any current-time text is
            // not visible.
            itemView.findViewById<TextView>(R.id.currentTimeTextView)
                .setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        item.currentTimeColor ?: android.R.color.transparent
                    )
                )
            // The platform value is formatted into the station_platform string; a null platform
            // gives an empty label, which also clears a recycled row.
            itemView.findViewById<TextView>(R.id.platformTextView).text =
                item.platform?.let { itemView.resources.getString(R.string.station_platform, it) } ?: ""
            itemView.findViewById<TextView>(R.id.nameTextView).text = item.name
            itemView.findViewById<TextView>(R.id.directionTextview).text = item.direction

            // Gives the whole row a spoken description built from the same fields shown on screen.
            itemView.contentDescription = generateContentDescription(
                context = itemView.context,
                name = item.name,
                direction = item.direction,
                scheduledDeparture = item.scheduledDeparture,
                currentDeparture = item.currentDeparture,
                platform = item.platform
            )
        }

        private fun generateContentDescription(
            context: Context,
            name: String,
            direction: String,
            scheduledDeparture: String,
            currentDeparture: String?,
            platform: String?
        ): String {
            // Joins the base text with two optional parts, each preceded by a space. With both
            // currentDeparture and platform null, the base text is followed by two spaces and
            // nothing else.
            return context.getString(
                R.string.station_accessibility_connection_item_content_description_name_direction_scheduled_departure,
                name,
                direction,
                scheduledDeparture
            ) +
                " ${currentDeparture?.let {
                    context.getString(
                        R.string.station_accessibility_connection_item_content_description_current_departure,
                        it
                    )
                } ?: ""}" +
                " ${platform?.let {
                    context.getString(R.string.station_accessibility_connection_item_content_description_platform, it)
                } ?: ""}"
        }
    }
}
