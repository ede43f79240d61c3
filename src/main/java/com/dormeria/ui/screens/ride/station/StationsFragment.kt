/*
 * Shows one station in a tabbed pager under a toolbar titled from the arguments. When schedules
 * are enabled and the station has a schedule URL, the pager holds a public-transport schedules
 * page and then a details page. Otherwise it holds only the details page and the tab strip is
 * hidden. newInstance sets every argument, and the pager, tabs and edge-to-edge insets are set up
 * once the view exists.
 */
package com.dormeria.ui.screens.ride.station

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.dormeria.R
import com.dormeria.api.models.ApiStation
import com.dormeria.ui.edgetoedge.Edge
import com.dormeria.ui.edgetoedge.EdgeToEdge
import com.dormeria.ui.screens.IokiFragment
import com.dormeria.ui.screens.ride.station.details.StationDetailsFragment
import com.dormeria.ui.screens.ride.station.schedules.StationSchedulesFragment
import com.dormeria.utils.extensions.FragmentArgumentDelegate
import com.dormeria.utils.extensions.visible

class StationsFragment : IokiFragment() {

  /**
   * Set only in newInstance; all four are read while building the toolbar and the pager.
   */
  private var stationArg: ApiStation by FragmentArgumentDelegate()
  private var titleArg: String by FragmentArgumentDelegate()
  private var rideIdArg: String by FragmentArgumentDelegate()
  private var showPTSchedulesArg: Boolean by FragmentArgumentDelegate()

  /**
   * Applies titleArg to the layout's toolbar on each call and returns that same toolbar.
   */
  override fun getToolbar(): Toolbar =
    with(requireView().findViewById<Toolbar>(com.dormeria.libraries.R.id.ioki_toolbar)) {
      title = titleArg
      this
    }

  override fun getLayoutId() = R.layout.fragment_stations

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    EdgeToEdge(requireActivity().window)
      .apply {
        // Fits the app bar against the top edge of the edge-to-edge window.
        fit(requireView().findViewById<View>(R.id.appBarLayout)) { Edge.Top }
      }
      .build()

    setViewPager()
  }

  private fun setViewPager() {
    requireView().findViewById<ViewPager2>(R.id.viewPager).adapter =
      SectionsPagerAdapter(this)
    // attach() builds the tabs from the pager's adapter, so the adapter must be assigned before
    // this line.
    TabLayoutMediator(
      requireView().findViewById(R.id.tabLayout),
      requireView().findViewById(R.id.viewPager),
    ) { tab, position ->
      when (position) {
        0 -> tab.setText(R.string.station_connections)
        1 -> tab.setText(R.string.station_info)
        else -> error("Invalid position requested: $position")
      }
    }.attach()
    // With schedules off or no schedule URL the pager has a single page, so the tab strip is hidden rather than
    // showing one lone tab.
    requireView().findViewById<View>(R.id.tabLayout).visible(showPTSchedulesArg && stationArg.publicTransportScheduleUrl != null)
  }

  /**
   * Inner so page creation can read this fragment's station, ride id and schedules flag.
   */
  inner class SectionsPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
      return when (position) {
        // Same condition as getItemCount: true puts schedules at 0 and details at 1, while false
        // makes 0 the only page, showing details.
        0 -> if (showPTSchedulesArg && stationArg.publicTransportScheduleUrl != null) {
          StationSchedulesFragment.newInstance(
            url = stationArg.publicTransportScheduleUrl!!,
            locationName = stationArg.locationName,
            rideId = rideIdArg,
          )
        } else {
          StationDetailsFragment.newInstance(station = stationArg)
        }
        1 -> StationDetailsFragment.newInstance(station = stationArg)
        else -> error("Invalid position requested: $position")
      }
    }

    /**
     * For example, the flag true but a null schedule URL gives 1, matching the hidden tab strip.
     */
    override fun getItemCount() = if (showPTSchedulesArg && stationArg.publicTransportScheduleUrl != null) 2 else 1
  }

  companion object {
    fun newInstance(
      station: ApiStation,
      title: String,
      rideId: String,
      showPTSchedules: Boolean,
    ): StationsFragment {
      return StationsFragment().also {
        it.stationArg = station
        it.titleArg = title
        it.rideIdArg = rideId
        it.showPTSchedulesArg = showPTSchedules
      }
    }
  }
}
