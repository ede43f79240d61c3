package welsavik

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import feature.bookedrides.list.BookingListFragment
import model.RideFilterType
import resources.R

/**
 * The booked rides: one tab per ride filter (active, past and, when asked for, failed payments),
 * each showing the booking list of that filter.
 */
class IxviLinFragment : Fragment() {

    companion object {
        private const val SHOW_FAILED_PAYMENTS = "show_failed_payments"
        private const val SELECTED_TAB = "selected_tab"

        /** [showFailedPayments]: the failed payments tab is shown and opened first. */
        fun createState(showFailedPayments: Boolean): Fragment = IxviLinFragment().apply {
            arguments = Bundle().apply { putBoolean(SHOW_FAILED_PAYMENTS, showFailedPayments) }
        }
    }

    private val showFailedPayments: Boolean
        get() = requireArguments().getBoolean(SHOW_FAILED_PAYMENTS)

    private val filters: List<RideFilterType>
        get() = listOfNotNull(
            RideFilterType.ACTIVE,
            RideFilterType.PAST,
            RideFilterType.FAILED_PAYMENTS.takeIf { showFailedPayments },
        )

    private lateinit var tabLayout: TabLayout

    private fun titleOf(filter: RideFilterType) = when (filter) {
        RideFilterType.ACTIVE -> R.string.booked_rides_active
        RideFilterType.PAST -> R.string.booked_rides_finished
        RideFilterType.FAILED_PAYMENTS -> R.string.booked_rides_failed_payments
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        tabLayout = TabLayout(context).apply { id = R.id.tabLayout }
        filters.forEach { tabLayout.addTab(tabLayout.newTab().setText(titleOf(it))) }
        val listContainer = FrameLayout(context).apply { id = R.id.fragment_container }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabLayout, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(listContainer, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val selected = savedInstanceState?.getInt(SELECTED_TAB)
            ?: if (showFailedPayments) filters.indexOf(RideFilterType.FAILED_PAYMENTS) else 0
        tabLayout.getTabAt(selected)?.select()
        // A restored child fragment stays; otherwise the selected tab's list is shown.
        if (childFragmentManager.findFragmentById(R.id.fragment_container) == null) showList(selected)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showList(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (this::tabLayout.isInitialized) outState.putInt(SELECTED_TAB, tabLayout.selectedTabPosition)
    }

    private fun showList(position: Int) {
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, BookingListFragment.newInstance(filters[position]))
            .commit()
    }
}
