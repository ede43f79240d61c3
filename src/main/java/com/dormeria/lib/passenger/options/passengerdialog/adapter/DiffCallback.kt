package com.dormeria.lib.passenger.options.passengerdialog.adapter

import com.dormeria.lib.passenger.options.passengerdialog.options.OptionItem
import com.dormeria.lib.passenger.options.passengerdialog.passengers.PassengerItem
import com.dormeria.ui.utils.ListDiffCallback

/**
 * Rows of the same kind and type share identity and equality decides content, so a changed field
 * makes DiffUtil update the row in place.
 */
internal class DiffCallback(
    oldItems: List<Item>,
    newItems: List<Item>,
) : ListDiffCallback<Item>(oldItems, newItems) {

    override fun areContentsTheSame(oldItem: Item, newItem: Item) = oldItem == newItem

    override fun areItemsTheSame(oldItem: Item, newItem: Item) = when {
        oldItem is OptionItem && newItem is OptionItem -> oldItem.type == newItem.type
        oldItem is PassengerItem && newItem is PassengerItem -> oldItem.type == newItem.type
        else -> false
    }
}
