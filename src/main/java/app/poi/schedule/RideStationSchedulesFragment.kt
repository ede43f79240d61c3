/*
 * Shows one station's schedules for a ride in a pull-to-refresh list. newInstance stores the
 * schedules URL, station name and ride ID as fragment arguments, and the lazy view model factory
 * reads the URL and ride ID. Loading is triggered on every resume and on each swipe. The view
 * model's observables then push the loading flag, title, schedule items and snackbar text into the
 * views.
 */
package app.poi.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import app.ui.base.BaseBindingFragment
import app.ui.ext.FragmentArgumentDelegate
import ui.insets.InsetsHandler
import ui.insets.InsetsResult
import binding.bindObservable
import com.dormeria.feature.ride.stations.databinding.FragmentRideStationSchedulesBinding

/**
 * This fragment is responsible for showing the schedules of a station for a ride.
 */
class RideStationSchedulesFragment : BaseBindingFragment<FragmentRideStationSchedulesBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRideStationSchedulesBinding =
        FragmentRideStationSchedulesBinding::inflate

    // region Fragment args
    private var schedulesUrlArg by FragmentArgumentDelegate<String>()
    private var stationNameArg by FragmentArgumentDelegate<String>()
    private var rideIdArg by FragmentArgumentDelegate<String>()

    // endregion

    private val viewModel by viewModels<StationSchedulesViewModel> {
        // This lambda runs only when viewModel is first read, in onViewCreated or onResume, so the
        // arguments written by newInstance are already present.
        StationSchedulesViewModelFactory(rideIdArg, schedulesUrlArg)
    }

    private val scheduleAdapter by lazy {
        ScheduleItemsAdapter()
    }

    companion object {
        /**
         * Create an instance of [RideStationSchedulesFragment].
         *
         * @param schedulesUrl The url to load the schedules from.
         * @param stationName The name of the station.
         * @param rideId The ride identifier.
         */
        fun newInstance(
            schedulesUrl: String,
            stationName: String,
            rideId: String,
        ) = RideStationSchedulesFragment().apply {
            // The arguments are assigned right after construction, before the fragment is
            // attached, so later reads find them.
            schedulesUrlArg = schedulesUrl
            stationNameArg = stationName
            rideIdArg = rideId
        }
    }

    // region Fragment lifecycle

    override fun onResume() {
        super.onResume()
        // Because onResume always follows onViewCreated, this also performs the first load, and it
        // reloads each time the screen returns to the foreground.
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val insetsHandler = InsetsHandler(requireActivity().window)
        // The list is registered for inset fitting before the handler is installed on the activity
        // window.
        insetsHandler.fit(binding.schedulesRecyclerView) { InsetsResult.Default }
        insetsHandler.install()

        binding.schedulesRecyclerView.setEmptyView(binding.emptyView)
        binding.schedulesRecyclerView.adapter = scheduleAdapter
        binding.schedulesRecyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL,
            ),
        )
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        // The empty state is labelled with the station name, not with any loaded data.
        binding.emptyText.text = stationNameArg

        // Observers are bound last, so any emission finds the adapter and views already set up.
        observeViewModel(viewModel)
    }

    // endregion

    // region Observe ViewModel

    private fun observeViewModel(viewModel: StationSchedulesViewModel) {

        // One loading flag drives the spinner for both swipe refreshes and resume refreshes.
        bindObservable(viewModel.observeLoading()) {
            binding.refreshLayout.isRefreshing = it
        }

        bindObservable(viewModel.observeLocation()) { string ->
            showSnackbar(string)
        }

        bindObservable(viewModel.observeTitle()) {
            binding.titleText.text = it
        }

        bindObservable(viewModel.observeSchedules()) {
            scheduleAdapter.setItems(it)
        }
    }

    // endregion
}
