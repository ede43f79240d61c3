package com.dormeria.lib.passenger.options.passengerdialog.adapter

import com.dormeria.ui.utils.ListDiffCallback

/**
 * Equality decides both identity and content, so any changed field makes DiffUtil treat the row as
 * removed and reinserted rather than updated.
 */
internal class DiffCallback(
    oldItems: List<Item>,
    newItems: List<Item>,
) : ListDiffCallback<Item>(oldItems, newItems) {

    override fun areContentsTheSame(oldItem: Item, newItem: Item) = oldItem == newItem

    override fun areItemsTheSame(oldItem: Item, newItem: Item) = oldItem == newItem
}
