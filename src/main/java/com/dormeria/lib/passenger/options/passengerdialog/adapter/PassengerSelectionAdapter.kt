/*
 * Shows passenger rows and option rows in one RecyclerView and reports their clicks to a
 * PassengerSelectionListener. A caller pushes a whole new list through update, which diffs it
 * against the current list so that only changed rows are rebound. The view type of each position
 * picks which holder is created, and each holder receives a click callback that forwards the
 * item's type to the listener.
 */
package com.dormeria.lib.passenger.options.passengerdialog.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.dormeria.lib.passenger.options.passengerdialog.PassengerSelectionListener
import com.dormeria.lib.passenger.options.passengerdialog.options.OptionItem
import com.dormeria.lib.passenger.options.passengerdialog.options.OptionItemViewHolder
import com.dormeria.lib.passenger.options.passengerdialog.passengers.PassengerItem
import com.dormeria.lib.passenger.options.passengerdialog.passengers.PassengerItemViewHolder

internal class PassengerSelectionAdapter(
    private val listener: PassengerSelectionListener,
) : RecyclerView.Adapter<ItemViewHolder<Item>>() {

    /**
     * Current list; it is replaced only in update, and every count, type and bind call reads it.
     */
    private var items: List<Item> = emptyList()

    init {
        setHasStableIds(false)
    }

    fun update(newItems: List<Item>) {
        // The diff must be computed against the old list before it is replaced. Example: if
        // Bahncard changes from unchecked to checked, the row keeps its identity but its contents
        // differ, so one change is dispatched for that position.
        val result = DiffUtil.calculateDiff(DiffCallback(items, newItems))
        // Assigned before dispatching, because the dispatched notifications make RecyclerView read
        // the count and rows from the new list.
        items = newItems
        result.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<Item> {
        // Each holder is typed to its own item class. The cast holds because getItemViewType only
        // maps PassengerItem to VIEW_PASSENGER and OptionItem to VIEW_OPTION.
        @Suppress("UNCHECKED_CAST")
        return when (viewType) {
            VIEW_PASSENGER -> PassengerItemViewHolder(
                parent = parent,
                onItemClicked = ::onPassengerClicked,
            ) as ItemViewHolder<Item>

            VIEW_OPTION -> OptionItemViewHolder(
                parent = parent,
                onItemClicked = ::onOptionClicked,
            ) as ItemViewHolder<Item>

            else -> error("viewType: $viewType")
        }
    }

    private fun onPassengerClicked(item: PassengerItem) {
        listener.onPassengerTypeClicked(item.type)
    }

    private fun onOptionClicked(item: OptionItem, checked: Boolean) {
        listener.onPassengerOptionClicked(item.type, checked)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Any other Item subclass throws IllegalStateException here instead of falling back to a
        // default row.
        return when (items[position]) {
            is PassengerItem -> VIEW_PASSENGER
            is OptionItem -> VIEW_OPTION
            else -> error("view type at position: $position")
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder<Item>, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Stable ids are disabled, so the position is returned only as a per-slot id.
     */
    override fun getItemId(position: Int): Long = position.toLong()
}

/**
 * View type ids only need to differ from each other.
 */
private const val VIEW_PASSENGER = 0

private const val VIEW_OPTION = 1
