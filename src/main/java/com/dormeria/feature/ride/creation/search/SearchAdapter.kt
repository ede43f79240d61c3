/*
 * RecyclerView adapter for search results. It maps each SearchResult subtype to a view type number
 * and a matching ViewHolder subclass, and passes the view model to each holder.
 */
package com.dormeria.feature.ride.creation.search

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dormeria.feature.ride.creation.R
import com.dormeria.utils.extensions.inflate

class SearchAdapter(
    private val viewModel: SearchViewModel
) : RecyclerView.Adapter<ViewHolder<SearchResult>>() {

    private var items: List<SearchResult> = emptyList()

    /**
     * Replaces the whole list and redraws every row, with no per-item diffing.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(items: List<SearchResult>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * These numbers must match getItemViewType. 0 (places) and 1 (stations) share one item layout,
     * 2 uses the choose-on-map layout, and any other value throws.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<SearchResult> = when (viewType) {
        0 -> ViewHolder.Place(parent.inflate(R.layout.layout_search_item), viewModel)

        1 -> ViewHolder.Station(parent.inflate(R.layout.layout_search_item), viewModel)

        2 -> ViewHolder.ChooseOnMap(parent.inflate(R.layout.layout_search_choose_on_map), viewModel)

        else -> error("Unexpected viewType: $viewType")
    }

    override fun getItemCount() = items.size

    /**
     * The when covers every result type, so a new SearchResult subtype needs a number here and a
     * branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is SearchResult.Places -> 0
        is SearchResult.Station -> 1
        is SearchResult.ChooseOnMap -> 2
    }

    override fun onBindViewHolder(viewHolder: ViewHolder<SearchResult>, position: Int) {
        viewHolder.bind(items[position])
    }
}
