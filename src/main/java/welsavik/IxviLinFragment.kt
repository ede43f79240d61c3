package welsavik

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import analytics.AnalyticsEvents
import app.analytics.events.IxviLinOutstandingTapbarTap
import app.di5.AppComponentFactory
import app.startup.AppDependencies
import app.ui.base.BaseBindingFragment
import app.ui.binding4.TabbedPagerBinding
import com.google.android.material.tabs.TabLayoutMediator
import failedpayment.FinishingFragmentFactory
import feature.bookedrides.list.BookingListFragment
import model.RideFilterType
import resources.R
import ui.insets.InsetsResult
import ui.insets.WindowInsetsHelper

private const val requestKey = "requestKey"

/**
 * The booked rides: the active and the past rides in two tabs, and a third tab with the rides whose
 * payment failed once the view model finds any. Opened with [showFailedPayments], the screen turns
 * to that tab when it appears.
 */
class IxviLinFragment : BaseBindingFragment<TabbedPagerBinding>() {

    companion object {
        private const val SHOW_FAILED_PAYMENTS = "show_failed_payments"

        /** [showFailedPayments]: the failed payments tab is opened as soon as it is shown. */
        fun createState(showFailedPayments: Boolean): Fragment = IxviLinFragment().apply {
            arguments = Bundle().apply { putBoolean(SHOW_FAILED_PAYMENTS, showFailedPayments) }
        }
    }

    private val showFailedPayments: Boolean
        get() = requireArguments().getBoolean(SHOW_FAILED_PAYMENTS)

    private val viewModel: WelsaVikViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                DaggerWelsaVikComponent.builder()
                    .setAppDependencies(AppDependencies.get())
                    .setFeatureDependencies(AppComponentFactory.createAppComponent())
                    .build()
                    .viewModel() as T
        }
    }

    private lateinit var sectionsPagerAdapter: SectionsPagerAdapter

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> TabbedPagerBinding =
        TabbedPagerBinding::inflate

    override fun getToolbar(): Toolbar =
        binding.toolbar.toolbar.also { it.setTitle(R.string.menu_booked_rides) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WindowInsetsHelper(requireActivity().window).apply {
            // Keeps the app bar clear of the status bar.
            fit(binding.appBarLayout) { InsetsResult.Default }
            apply()
        }
        bindViews()
        // After bindViews, which sets up the adapter the state changes.
        viewModel.stateFlow().bind { state ->
            // Turns to the failed payments tab only when it is newly added and the caller asked
            // for it, so repeated states leave the current page alone.
            if (state.showFailedPayments && sectionsPagerAdapter.addFailedPayments() && showFailedPayments) {
                binding.viewPager.setCurrentItem(2, false)
            }
        }
    }

    private fun bindViews() {
        sectionsPagerAdapter = SectionsPagerAdapter(this)
        // The failed payments list reports under requestKey once nothing is left to pay: its tab
        // goes and the active rides are shown again.
        childFragmentManager.setFragmentResultListener(requestKey, viewLifecycleOwner) { _, _ ->
            sectionsPagerAdapter.removeFailedPayments()
            binding.viewPager.setCurrentItem(0, true)
        }
        binding.viewPager.adapter = sectionsPagerAdapter
        // Tab positions as in createFragment: 0 active, 1 past, 2 failed payments.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                0 -> tab.setText(R.string.booked_rides_active)
                1 -> tab.setText(R.string.booked_rides_finished)
                2 -> tab.setText(R.string.booked_rides_failed_payments)
                else -> error("Invalid position requested: $position")
            }
        }.attach()
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The lists log their own screens; the failed payments tab logs its tap here.
                if (position == 2) AnalyticsEvents.logEvent(IxviLinOutstandingTapbarTap.INSTANCE)
            }
        })
    }

    class SectionsPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /** Two tabs until [addFailedPayments]. */
        private var itemCount = 2

        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> BookingListFragment.newInstance(RideFilterType.ACTIVE)
            1 -> BookingListFragment.newInstance(RideFilterType.PAST)
            2 -> FinishingFragmentFactory.newInstance(requestKey)
            else -> error("No Fragment defined for ViewPager position $position")
        }

        override fun getItemCount(): Int = itemCount

        /** False when the tab is there already, so callers can tell a fresh addition. */
        fun addFailedPayments(): Boolean {
            if (itemCount == 3) return false
            itemCount = 3
            notifyItemInserted(2)
            return true
        }

        fun removeFailedPayments() {
            if (itemCount == 2) return
            itemCount = 2
            notifyItemRemoved(2)
        }
    }
}
