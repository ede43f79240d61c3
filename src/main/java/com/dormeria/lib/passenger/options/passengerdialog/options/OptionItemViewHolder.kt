/*
 * Shows one passenger option as a row with an icon, a title and a switch. A tap anywhere on the
 * row flips the switch, so both row taps and switch taps reach the same change listener. That
 * listener reports the new state to the adapter's callback and to tracking, except while bind is
 * writing the switch itself.
 */
package com.dormeria.lib.passenger.options.passengerdialog.options

import android.view.ViewGroup

import com.dormeria.lib.passenger.options.R
import com.dormeria.lib.passenger.options.passengerdialog.adapter.ItemViewHolder
import com.dormeria.lib.tracking.Tracker
import com.dormeria.lib.tracking.event.AddEditPassengerDialog
import com.dormeria.lib.tracking.getTracker
import com.dormeria.utils.extensions.setText

import kotlinx.android.synthetic.main.layout_passenger_options_option_item.view.*

internal class OptionItemViewHolder(
    parent: ViewGroup,
    val onItemClicked: (OptionItem, Boolean) -> Unit,
) : ItemViewHolder<OptionItem>(parent, R.layout.layout_passenger_options_option_item) {

    // Set by bind. A switch change before the first bind would throw
    // UninitializedPropertyAccessException.
    private lateinit var item: OptionItem

    // True only while bind writes the switch, so that programmatic changes are not reported as
    // user toggles.
    private var binding = false

    val track: Tracker<AddEditPassengerDialog> = getTracker(AddEditPassengerDialog)

    init {
        // The row click only flips the switch. The reporting happens in the checked-change
        // listener below.
        itemView.setOnClickListener {
            itemView.switchView.isChecked = !itemView.switchView.isChecked
        }
        itemView.switchView.setOnCheckedChangeListener { _, checked ->
            if (binding) return@setOnCheckedChangeListener
            onItemClicked(item, checked)
            trackToggle(item, checked)
        }
    }

    private fun trackToggle(item: OptionItem, checked: Boolean) {
        // Only Wheelchair, Bahncard and PublicTransportTicket send tracking events. Walker and
        // Bluebadge toggles are still passed to onItemClicked.
        when (item.type) {
            PassengerOption.Wheelchair -> track {
                wheelchairToggle.toggled(checked)
            }
            PassengerOption.Bahncard -> track {
                bahncardToggle.toggled(checked)
            }
            PassengerOption.PublicTransportTicket -> track {
                ptTicketToggle.toggled(checked)
            }
            else -> {}
        }
    }

    override fun bind(item: OptionItem) {
        // The item is stored first so that any later listener call refers to this row.
        this.item = item
        itemView.titleTextView.setText(item.title)
        itemView.imageView.setImageResource(item.icon)
        // Writing the switch fires the change listener, which ignores it while binding is set.
        if (itemView.switchView.isChecked != item.checked) {
            binding = true
            itemView.switchView.isChecked = item.checked
            binding = false
        }
    }
}
