/*
 * Shows the user's payment methods in a list and turns each PaymentViewModel stream into UI work:
 * adapter updates, a progress indicator, a bottom sheet of purchase options, a promo dialog, or a
 * logged analytics event followed by navigation. Taps from the list, the sheet and the error
 * stream all go back into the view model through onItemClicked. Returns from the credits screen,
 * the discount screen and the promo dialog all end in resetState. onViewCreated binds everything
 * before applying window insets and logging the screen event.
 */
package app.feature.payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import app.analytics.events.BuyCreditCtaTap
import app.analytics.events.CreditCardEditCtaTap
import app.analytics.events.CreditsEditCtaTap
import app.analytics.events.CreditsEnterCreditCtaTap
import app.analytics.events.SelvatecEditCtaTap
import app.analytics.events.MenuCreditsCancelCtaTapEvent
import app.analytics.events.MenuDebitEditCtaTap
import app.analytics.events.MenuPassesEditCtaTapEvent
import app.analytics.events.MenuPaymentBackCtaTap
import app.analytics.events.PaymentScreen
import app.analytics.events.PaypalEditCtaTap
import analytics.logEvent
import app.component.MainComponent
import app.menu.showBottomOptions
import app.navigation2.ListDestination
import app.navigation2.ListDetailScreen
import app.navigation2.ListScreen
import app.navigation2.SelvaTecAccountScreen
import app.navigator.navigate
import app.navigator.navigator
import app.resources3.ResourceIds
import app.ui.base.BaseBindingFragment
import app.ui.base.Dismissible
import app.ui.binding3.FragmentPaymentBinding
import app.ui.ext.visibleOrInvisible
import ui.insets.InsetsResult
import ui.insets.WindowInsetsHelper
import binding.bind
import binding.bindObservable
import credits.CreditsFragment
import personal.discounts.WelsaVikFragment
import promo.servicecredit.create
import text2.TextRef

class PaymentFragment :
    BaseBindingFragment<FragmentPaymentBinding>(),
    WelsaVikFragment.Callback,
    CreditsFragment.Callback,
    Dismissible {

    /**
     * Created on first access, which is the bindViewModel call in onViewCreated, and scoped to
     * this fragment with the router from MainComponent as factory.
     */
    private val viewModel: PaymentViewModel by lazy {
        ViewModelProvider(this, MainComponent.get().router).get(PaymentViewModel::class.java)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPaymentBinding =
        FragmentPaymentBinding::inflate

    private fun bindViewModel(viewModel: PaymentViewModel) {
        // One function reference is shared by the adapter, the error stream and the sheet options,
        // so every kind of tap reaches the view model through the same entry point.
        val itemClick = viewModel::onItemClicked
        val adapter = PaymentMethodAdapter(itemClick)
        bindObservable(viewModel.paymentItemsState, adapter::submitPaymentItems)
        // Each errorState value is passed straight to onItemClicked, the same path a list tap
        // takes.
        bind(viewModel.errorState, itemClick)

        // Each emission builds a new sheet: the buy-credits option is always present, so the sheet
        // holds one or two options plus the cancel action.
        bindObservable(viewModel.optionsState) { purchaseOptions ->
            showBottomOptions {
                option {
                    iconId = purchaseOptions.buyCreditsItem.textStart
                    title = purchaseOptions.buyCreditsItem.iconStart
                    onClick = {
                        logEvent(CreditsEnterCreditCtaTap.INSTANCE)
                        itemClick(purchaseOptions.buyCreditsItem.onClickEvent)
                    }
                }
                // The redeem option appears only when redeemCodeItem is non-null.
                purchaseOptions.redeemCodeItem?.let { item ->
                    option {
                        iconId = item.textStart
                        title = item.iconStart
                        onClick = {
                            logEvent(BuyCreditCtaTap)
                            itemClick(item.onClickEvent)
                        }
                    }
                }
                action {
                    title = TextRef.ofResource(ResourceIds.cancel)
                    // Cancel only logs the tap and triggers no view-model call.
                    onClick = { logEvent(MenuCreditsCancelCtaTapEvent) }
                }
            }
        }
        bindObservable(viewModel.loadingState, binding.toolbar.appProgressBar::visibleOrInvisible)
        // Each navigation stream logs its analytics event before navigating; WelsaVik and Credits
        // receive this fragment so they can report back through onDiscountDone and onCreditsAdded.
        bindObservable(viewModel.confirmEvents) {
            logEvent(MenuPassesEditCtaTapEvent)
            navigator().navigate(WelsaVikFragment.create(this))
        }
        bindObservable(viewModel.submitEvents) {
            logEvent(CreditsEditCtaTap.INSTANCE)
            navigator().navigate(CreditsFragment.create(this))
        }
        bindObservable(viewModel.retryEvents) {
            logEvent(CreditCardEditCtaTap)
            navigator().navigate(ListScreen.INSTANCE)
        }
        bindObservable(viewModel.debitEvents) {
            logEvent(MenuDebitEditCtaTap)
            navigator().navigate(ListDestination.INSTANCE)
        }
        bindObservable(viewModel.refreshEvents) {
            logEvent(PaypalEditCtaTap.INSTANCE)
            navigator().navigate(ListDetailScreen.INSTANCE)
        }
        bindObservable(viewModel.dismissEvents) {
            logEvent(SelvatecEditCtaTap)
            navigator().navigate(SelvaTecAccountScreen(SelvaTecAccountScreen.RedirectionType.BACK))
        }
        // Unlike the other event streams, this one opens a dialog instead of navigating and logs
        // nothing.
        bindObservable(viewModel.cancelEvents) {
            showServiceCreditPromoDialog()
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                binding.recyclerView.context,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    private fun showServiceCreditPromoDialog() {
        // The tag lookup keeps a second dialog from stacking when cancelEvents fires again while
        // one is already shown.
        if (childFragmentManager.findFragmentByTag("ServiceCreditPromoDialog") == null) {
            create().show(childFragmentManager, "ServiceCreditPromoDialog")
        }
    }

    /**
     * Called by CreditsFragment after credits are added, so the view model reloads its state.
     */
    override fun onCreditsAdded() = viewModel.resetState()

    /**
     * Logs the back tap on every call and always answers false.
     */
    override fun isDismissible(): Boolean {
        logEvent(MenuPaymentBackCtaTap.INSTANCE)
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewModel)

        // The toolbar takes insets as padding and the list as margin; applyInsets runs only after
        // both fit calls are registered.
        with(WindowInsetsHelper(requireActivity().window)) {
            fit(binding.toolbar.appBarLayout) { InsetsResult.Padding }
            fit(binding.recyclerView) { InsetsResult.Margin }
            applyInsets()
        }

        // Logged again each time the view is recreated, not only on the first visit.
        logEvent(PaymentScreen.INSTANCE)

        // Reload the payment state once the promo dialog reports back
        childFragmentManager.setFragmentResultListener(
            "service_credit_promo_dialog_bundle",
            this
        ) { _, _ ->
            viewModel.resetState()
        }
    }

    /**
     * Called by WelsaVikFragment when the discount flow finishes, giving the same reload as
     * onCreditsAdded.
     */
    override fun onDiscountDone() = viewModel.resetState()

    /**
     * The title is set again on every call, not once at creation.
     */
    override fun getToolbar(): Toolbar
        = binding.toolbar.appBar.toolbar.apply {
            title = getString(ResourceIds.payment_screen_title)
        }

    /**
     * newInstance takes no arguments, so the fragment carries no Bundle state.
     */
    companion object FACTORY {
        fun newInstance(): PaymentFragment = PaymentFragment()
    }
}
