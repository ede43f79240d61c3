/*
 * Shows one station's details. The station given to newInstance is kept in stationArg, and the
 * view model comes lazily from a StationDetailsViewModelHolder held by ViewModelProvider.
 * onViewCreated fits the view to the system edges and then binds each observable field of the view
 * model to its views, hiding text views whose value is blank.
 */
package com.dormeria.ui.screens.ride.station.details

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.dormeria.R
import com.dormeria.api.models.ApiStation
import com.dormeria.dagger.component.AppComponent
import com.dormeria.ui.edgetoedge.Edge
import com.dormeria.ui.edgetoedge.EdgeToEdge
import com.dormeria.ui.screens.IokiFragment
import com.dormeria.utils.binding.bind
import com.dormeria.utils.extensions.FragmentArgumentDelegate
import com.dormeria.utils.extensions.visible
import kotlinx.android.synthetic.main.fragment_ride_station_details.*

class StationDetailsFragment : IokiFragment() {
    private var stationArg: ApiStation by FragmentArgumentDelegate()

    // Lazy so stationArg is read only when first needed. The holder outlives recreation through
    // ViewModelProvider, but getViewModel builds a new component on each call, so each fragment
    // instance gets its own view model.
    private val viewModel by lazy {
        ViewModelProvider(this, AppComponent.instance.viewModelFactory)
            .get(StationDetailsViewModelHolder::class.java)
            .getViewModel(stationArg)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val window = requireActivity().window
        EdgeToEdge(window).apply {
            // Fits the root view to the top and bottom edges before build is called.
            fit(view) { Edge.Top + Edge.Bottom }
            build()
        }

        bindViewModel(viewModel)
    }

    private fun bindViewModel(viewModel: StationDetailsViewModel) {
        bind(viewModel.locationName) {
            // A null or blank name hides both name views; an Optional holding "  " gives false
            // here.
            val isNotEmpty = it.value?.isNotBlank() ?: false
            stationNameTextView.visible(isNotEmpty)
            stationName.visible(isNotEmpty)
            stationNameTextView.text = it.value
            stationName.text = it.value
        }
        bind(viewModel.address) {
            locationTextView.visible(it.isNotBlank())
            locationTextView.text = it
        }
        bind(viewModel.description) {
            val isNotEmpty = it.value?.isNotBlank() ?: false
            descriptionTextView.visible(isNotEmpty)
            descriptionTextView.text = it.value
        }
        // An empty string, which the view model emits when there is no medium avatar, is passed to
        // Glide as is, with the placeholder set for the pending load.
        bind(viewModel.imageUrl) {
            Glide.with(stationImage)
                .load(it)
                .placeholder(R.drawable.ic_location_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(stationImage)
        }
    }

    @LayoutRes
    override fun getLayoutId() = R.layout.fragment_ride_station_details

    companion object {
        fun newInstance(station: ApiStation): StationDetailsFragment {
            val fragment = StationDetailsFragment()
            // Assigned right after construction, before any lifecycle callback reads it through
            // the lazy view model.
            fragment.stationArg = station
            return fragment
        }
    }
}
