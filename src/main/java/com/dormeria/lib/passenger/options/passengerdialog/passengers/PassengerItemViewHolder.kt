/*
 * Binds a passenger-type row and handles taps on it. bind stores the item, fills in the texts and
 * icon, then hands colours and accessibility text to selectType. A tap reads the stored item,
 * announces it, logs a tracking event for its type and passes it to the constructor callback.
 */
package com.dormeria.lib.passenger.options.passengerdialog.passengers

import android.view.ViewGroup
import com.dormeria.domain.ride.models.PassengerType
import com.dormeria.lib.passenger.options.R
import com.dormeria.lib.passenger.options.passengerdialog.adapter.ItemViewHolder
import com.dormeria.lib.tracking.Tracker
import com.dormeria.lib.tracking.event.AddEditPassengerDialog
import com.dormeria.lib.tracking.getTracker
import com.dormeria.textref.TextRef
import com.dormeria.utils.extensions.setText
import com.dormeria.utils.extensions.visible
import kotlinx.android.synthetic.main.layout_passenger_options_passenger_type_item.view.*

internal class PassengerItemViewHolder(
    parent: ViewGroup,
    private val onItemClicked: (PassengerItem) -> Unit,
) : ItemViewHolder<PassengerItem>(parent, R.layout.layout_passenger_options_passenger_type_item) {

    // Set in bind and read by the click listener, so a tap before the first bind would throw.
    private lateinit var item: PassengerItem
    val track: Tracker<AddEditPassengerDialog> = getTracker(AddEditPassengerDialog)

    init {
        itemView.setOnClickListener {
            it.announceForAccessibility(
                it.context.getString(
                    R.string.accessibility_passenger_selection_dialog_row_selected,
                    item.title.resolve(it.context),
                ),
            )
            // Tracking runs before onItemClicked, so the event is recorded whatever the callback
            // then does.
            trackClick(item)
            onItemClicked(item)
        }
    }

    private fun trackClick(item: PassengerItem) {
        // Only ADULT, CHILD and INFANT map to a tracked button; any other passenger type is tapped
        // without an event.
        when (item.type) {
            PassengerType.ADULT -> track {
                dialogAdultButton.tapped()
            }
            PassengerType.CHILD -> track {
                dialogChildButton.tapped()
            }
            PassengerType.INFANT -> track {
                dialogInfantButton.tapped()
            }
            else -> Unit
        }
    }

    override fun bind(item: PassengerItem) {
        this.item = item
        itemView.titTextView.setText(item.title)
        itemView.imgView.setImageResource(item.icon)
        itemView.subTextView.setText(item.subtitle)
        itemView.subTextView.visible(item.subtitle != TextRef.EMPTY)

        // Must follow the setText calls, because selectType reads the title and subtitle text back
        // to build the row's content description.
        selectType(itemView.resources, itemView, itemView.titTextView, itemView.subTextView, itemView.imgView, selected = item.selected)
    }
}
