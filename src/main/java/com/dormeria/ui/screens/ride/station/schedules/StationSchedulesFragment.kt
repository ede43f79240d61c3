/*
 * Shows a station's departure schedules for a ride. The arguments set in newInstance select the
 * view model. Its loading, error, drop-off time and schedule streams drive the swipe-refresh
 * spinner, a snackbar, a label and the list adapter. Schedules are reloaded on every resume and on
 * each pull-to-refresh. The view model is created lazily on first use in onViewCreated, by which
 * point the arguments are already in place.
 */
package com.dormeria.ui.screens.ride.station.schedules

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dormeria.R
import com.dormeria.dagger.component.AppComponent
import com.dormeria.ui.edgetoedge.EdgeToEdge
import com.dormeria.ui.screens.IokiFragment
import com.dormeria.ui.widgets.EmptyRecyclerView
import com.dormeria.utils.binding.bind
import com.dormeria.utils.extensions.FragmentArgumentDelegate

class StationSchedulesFragment : IokiFragment() {

    private var schedulesUrlArg by FragmentArgumentDelegate<String>()

    private var stationNameArg by FragmentArgumentDelegate<String>()

    private var rideIdArg by FragmentArgumentDelegate<String>()

    /**
     * Looked up through a holder from ViewModelProvider, so the holder and its per-ride cache are
     * reused for as long as this fragment's ViewModel scope lasts.
     */
    private val viewModel: StationSchedulesViewModel by lazy {
        val viewModelFactory = AppComponent.instance.viewModelFactory

        ViewModelProvider(this, viewModelFactory)
            .get(StationSchedulesViewModelHolder::class.java)
            .getViewModel(rideIdArg, schedulesUrlArg)
    }

    private val adapter by lazy {
        ScheduleAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EdgeToEdge(requireActivity().window)
            .fit(requireView().findViewById(R.id.schedulesRecyclerView)) {
                paddingBottom = true
            }.build()

        requireView().findViewById<EmptyRecyclerView>(R.id.schedulesRecyclerView).apply {
            setEmptyView(requireView().findViewById(R.id.emptyView))
            adapter = this@StationSchedulesFragment.adapter
            addItemDecoration(
                DividerItemDecoration(this@StationSchedulesFragment.context, DividerItemDecoration.VERTICAL)
            )
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            viewModel.refreshSchedules()
        }

        requireView().findViewById<TextView>(R.id.stationName).text = stationNameArg
        viewModel.bind()
    }

    private fun StationSchedulesViewModel.bind() {
        // The spinner follows the view model's loading stream, so a pull that starts a refresh is
        // ended by that stream rather than here.
        bind(loading) { refreshing ->
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = refreshing
        }
        bind(error) {
            showSnackbar(it)
        }
        bind(dropOffTime) {
            requireView().findViewById<TextView>(R.id.dropoffTimeTextView).text = it
        }
        bind(schedules) {
            adapter.updateItems(it)
        }
    }

    /**
     * Reloads the schedules each time the screen returns to the foreground, including the first
     * show after onViewCreated.
     */
    override fun onResume() {
        super.onResume()

        viewModel.refreshSchedules()
    }

    override val layoutId: Int
        get() = R.layout.fragment_ride_station_schedules

    companion object {

        /**
         * Arguments are written before the fragment is attached, so the lazy view model and
         * onViewCreated can read them later.
         */
        fun newInstance(
            schedulesUrl: String,
            stationName: String,
            rideId: String
        ): StationSchedulesFragment {
            return StationSchedulesFragment().apply {
                schedulesUrlArg = schedulesUrl
                stationNameArg = stationName
                rideIdArg = rideId
            }
        }
    }
}
