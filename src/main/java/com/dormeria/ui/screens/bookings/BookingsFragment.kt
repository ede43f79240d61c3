/*
 * Shows booked rides in a tabbed ViewPager2 with an active list and a past list, plus a third
 * failed-payments page that is added only when the view model emits actionShowFailedPayments. The
 * adapter's itemCount is the shared state that decides whether that third page exists.
 * addFailedPayments raises it to 3, and a fragment result under requestKey lowers it back to 2 and
 * returns to the first tab. Tab labels, page fragments and tracking events are all matched by the
 * same positions 0, 1 and 2. bindViews must run before bindViewModel, because the binding callback
 * uses the adapter that bindViews creates.
 */
package com.dormeria.ui.screens.bookings

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.dormeria.R
import com.dormeria.api.models.ApiRideFilterType
import com.dormeria.lib.navigator.getNavigator
import com.dormeria.lib.tracking.Tracker
import com.dormeria.lib.tracking.event.Bookings
import com.dormeria.lib.tracking.getTracker
import com.dormeria.ui.edgetoedge.EdgeToEdge
import com.dormeria.ui.screens.BackPressSupport
import com.dormeria.ui.screens.IokiFragment
import com.dormeria.ui.screens.bookings.list.BookingListFragment
import com.dormeria.ui.screens.bookings.list.failedpayment.createFailedPaymentFragment
import com.dormeria.utils.binding.bind
import com.dormeria.utils.extensions.FragmentArgumentDelegate
import kotlinx.android.synthetic.main.fragment_booked_rides.*

private const val requestKey = "requestKey"

class BookingsFragment :
    IokiFragment(),
    BackPressSupport {

    companion object {
        /**
         * The flag does not add the failed-payments tab itself. It only decides whether to jump to
         * that tab once the view model adds it.
         */
        fun newInstance(navigateToFailedPayments: Boolean) = BookingsFragment().also {
            it.navigateToFailedPayment = navigateToFailedPayments
        }
    }

    private var navigateToFailedPayment: Boolean by FragmentArgumentDelegate()

    private val viewModel by lazy {
        ViewModelProvider(this, BookingsViewModelFactory())
            .get(BookingsViewModel::class.java)
    }

    /**
     * Assigned in bindViews, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var sectionsPagerAdapter: SectionsPagerAdapter

    private val tracker: Tracker<Bookings> = getTracker(Bookings)

    override fun getToolbar(): Toolbar =
        requireView().findViewById<Toolbar>(com.dormeria.libraries.R.id.ioki_toolbar).also {
            it.title = getString(R.string.booked_rides_title)
        }

    override fun getLayoutId() = R.layout.fragment_booked_rides

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val edgeToEdge = EdgeToEdge(requireActivity().window)

        // Keeps the app bar clear of the status bar
        edgeToEdge.fit(appBarLayout) { fitPaddingTop() }
        edgeToEdge.build()
        bindViews()
        bindViewModel(viewModel)
    }

    @Suppress("MagicNumber")
    private fun bindViews() {
        sectionsPagerAdapter = SectionsPagerAdapter(this)
        // The listener is registered on childFragmentManager, which the adapter's pages belong to.
        // A result under requestKey removes the failed-payments page and smoothly scrolls back to
        // the active tab.
        childFragmentManager.setFragmentResultListener(requestKey, this) { _, _ ->
            sectionsPagerAdapter.removeFailedPayments()
            viewPager.setCurrentItem(0, true)
        }

        viewPager.adapter = sectionsPagerAdapter
        // The tab labels must follow the same positions as createFragment. Position 2 is only
        // asked for while itemCount is 3.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            when (position) {
                0 -> tab.setText(R.string.booked_rides_active)
                1 -> tab.setText(R.string.booked_rides_finished)
                2 -> tab.setText(R.string.booked_rides_failed_payments)
                else -> error("Invalid position requested: $position")
            }
        }.attach()

        viewPager.registerOnPageChangeCallback(TrackRideSelectionCallback(tracker))
    }

    private fun bindViewModel(viewModel: BookingsViewModel) {
        bind(viewModel.actionShowFailedPayments) {
            // addFailedPayments returns false once the page exists, so later emissions never jump
            // again. For example, with the flag set, the first emission takes itemCount from 2 to
            // 3 and jumps to page 2 without animation, while a second emission leaves the current
            // tab alone.
            if (sectionsPagerAdapter.addFailedPayments() && navigateToFailedPayment) {
                viewPager.setCurrentItem(2, false)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        tracker { back.tapped() }
        getNavigator().finishWorkflow()
        return true
    }

    class SectionsPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * Starts with two pages, so the failed-payments page stays hidden until addFailedPayments
         * runs.
         */
        private var itemCount = 2

        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> BookingListFragment.newInstance(ApiRideFilterType.ACTIVE)
            1 -> BookingListFragment.newInstance(ApiRideFilterType.PAST)
            // The fragment gets the same requestKey that bindViews listens on, which ties its
            // result to removing this page.
            2 -> createFailedPaymentFragment(requestKey)
            else -> error("No Fragment defined for ViewPager position $position")
        }

        override fun getItemCount(): Int = itemCount

        fun addFailedPayments(): Boolean {
            if (itemCount == 3) return false

            itemCount = 3
            // Reports a page appended at index 2, so ViewPager2 and the attached TabLayoutMediator
            // add one page and one tab without rebuilding the rest.
            notifyItemInserted(2)
            return true
        }

        fun removeFailedPayments() {
            itemCount = 2
            notifyItemRemoved(2)
        }
    }

    class TrackRideSelectionCallback(private val tracker: Tracker<Bookings>) :
        ViewPager2.OnPageChangeCallback() {
        /**
         * ViewPager2 calls this for user swipes and for the setCurrentItem calls in this class, so
         * programmatic tab changes are tracked too.
         */
        override fun onPageSelected(position: Int) {
            when (position) {
                0 -> tracker { active.tapped() }
                1 -> tracker { finished.tapped() }
                2 -> tracker { failedPayments.tapped() }
                else -> error("Invalid position requested: $position")
            }
        }
    }
}
