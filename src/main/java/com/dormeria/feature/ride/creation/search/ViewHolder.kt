/*
 * Binds rows of the place-search results list to their views and sends their taps to
 * SearchViewModel. The sealed generic base ties each subclass to one SearchResult kind, so Place,
 * ChooseOnMap and Station can each bind only their own item type. Every bind looks the child views
 * up again and replaces their click listeners, so a recycled row never keeps the handlers of the
 * item it showed before.
 */
package com.dormeria.feature.ride.creation.search

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dormeria.feature.ride.creation.R
import com.dormeria.textref.TextRef
import com.dormeria.ui.widgets.showGenericInputTextDialog
import com.dormeria.utils.extensions.visible

sealed class ViewHolder<I : SearchResult>(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Runs each time the row shows an item; implementations must set every listener here because
     * the holder outlives any single item.
     */
    abstract fun bind(item: I)

    class Place(
        view: View,
        private val viewModel: SearchViewModel,
    ) : ViewHolder<SearchResult.Places>(view) {

        override fun bind(item: SearchResult.Places) {
            itemView.findViewById<TextView>(R.id.mainTextView).text = item.mainText
            itemView.findViewById<TextView>(R.id.subTextView).text = item.subText
            itemView.findViewById<ImageView>(R.id.iconImageView).setImageResource(R.drawable.ic_location_on)
            // The star icon mirrors item.favorite: filled when the place is saved, outline
            // otherwise.
            itemView.findViewById<ImageView>(R.id.actionImageView).setImageResource(
                if (item.favorite) {
                    R.drawable.ic_star_on
                } else {
                    R.drawable.ic_star_border
                },
            )

            // The star toggles. A saved place is removed by its placeId at once, while an unsaved
            // one first asks for a name and is only added if the user confirms.
            itemView.findViewById<ImageView>(R.id.actionImageView).setOnClickListener {
                if (item.favorite) {
                    viewModel.onFavoriteRemoved(item.placeId)
                } else {
                    showSaveFavoriteDialog(context = itemView.context, item)
                }
            }

            itemView.findViewById<ConstraintLayout>(R.id.container).setOnClickListener { viewModel.onPlaceSelected(item.placeId) }
        }

        // The dialog title is the place's main text. The typed name becomes AddressFavorite.name,
        // and main and sub text are stored as plain strings with the placeId.
        private fun showSaveFavoriteDialog(context: Context, item: SearchResult.Places) {
            context.showGenericInputTextDialog(
                title = TextRef.string(item.mainText.toString()),
                hintRes = TextRef.stringRes(R.string.trip_search_add_favourite_hint),
                textButtonRes = TextRef.stringRes(R.string.trip_search_add_favourite),
                onPositiveClicked = { name ->
                    viewModel.onFavoriteAdded(
                        AddressFavorite(
                            name = name,
                            mainText = item.mainText.toString(),
                            subText = item.subText.toString(),
                            placeId = item.placeId,
                        ),
                    )
                },
                positiveButtonRes = TextRef.stringRes(R.string.common_save),
            )
        }
    }

    class ChooseOnMap(
        view: View,
        private val viewModel: SearchViewModel,
    ) : ViewHolder<SearchResult.ChooseOnMap>(view) {

        override fun bind(item: SearchResult.ChooseOnMap) {
            // The whole row is the click target, and this holder reads nothing from the item.
            itemView.setOnClickListener { viewModel.onChooseOnMapClicked() }
        }
    }

    class Station(
        view: View,
        private val viewModel: SearchViewModel,
    ) : ViewHolder<SearchResult.Station>(view) {

        override fun bind(item: SearchResult.Station) {
            itemView.findViewById<TextView>(R.id.mainTextView).text = item.mainText
            itemView.findViewById<TextView>(R.id.subTextView).text = item.subText
            itemView.findViewById<ImageView>(R.id.iconImageView).setImageResource(R.drawable.ic_location_on)

            // Stations have no favorite action, so the star slot is hidden.
            itemView.findViewById<ImageView>(R.id.actionImageView).visible(false)

            itemView.findViewById<ConstraintLayout>(R.id.container).setOnClickListener {
                // Stations are selected by their location, unlike Place rows, which pass a
                // placeId.
                viewModel.onStationSelected(item.location)
            }
        }
    }
}
