/*
 * Shows the outstanding-balance screen after a failed payment, with the unpaid rides, the amount
 * due and buttons to pay, pay with the selected method or add a payment method. Button taps and
 * ride taps go to PaymentViewModel, and its streams set button state, texts, bottom options and
 * navigation. resumePending links the add-payment tap to onStart, so the flow is dismissed once
 * the user comes back. When paymentResult emits, an empty fragment result is posted under
 * finishingRequestKey, and onActivityResult forwards results to the view model.
 */
package failedpayment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.analytics.events.AnalyticsScreen
import analytics.logEvent
import app.navigator.navigator
import app.navigation2.OverviewScreen
import app.navigation2.StatusDestination
import app.menu.showBottomOptions
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.ui.ext.FragmentArgumentDelegate
import app.ui.ext.setShown
import app.ui.ext.setVisible
import binding.bindObservable
import binding.bindSingle
import text2.TextRef
import ui.insets.InsetsResult
import ui.insets.WindowInsetsHelper
import com.dormeria.feature.ixvilin.databinding.FragmentFailedPaymentBinding
import app.ui.base.BaseBindingFragment as IokiFragment

class FailedPaymentFragment : IokiFragment<FragmentFailedPaymentBinding>() {

    /**
     * Read from the fragment arguments, so it must be supplied before the fragment is shown; it is
     * the only data in the completion result.
     */
    var finishingRequestKey: String by FragmentArgumentDelegate()

    // Set when leaving to add a payment method, so the flow is refreshed on return.
    private var resumePending = false

    /**
     * PaymentViewModelFactory is passed as the factory; lazy, so the model is built on first use rather than
     * at construction.
     */
    private val viewModel: PaymentViewModel by lazy {
        ViewModelProvider(this, PaymentViewModelFactory()).get(PaymentViewModel::class.java)
    }

    /**
     * The adapter's click value is passed unchanged to handlePaymentError, so every ride tap goes
     * through the view model.
     */
    private val rideAdapter = RideListAdapter { viewModel.handlePaymentError(it) }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentFailedPaymentBinding =
        FragmentFailedPaymentBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().window.apply {
            WindowInsetsHelper(this).apply {
                // Adds the window insets to the ride list as padding so its rows stay clear of the
                // system bars.
                fit(binding.failedPaymentRides) { InsetsResult.FitPadding }
                apply()
            }
        }

        logEvent(AnalyticsScreen.DIALOG_OUTSTANDING_BALANCE)

        bindClickListeners()
        // Bindings write to binding views, so they must run here, after the view exists.
        bindViewModel(viewModel)
    }

    private fun bindClickListeners() {
        binding.failedPaymentRides.adapter = rideAdapter
        binding.content.failedPaymentPay.setOnClickListener(::onPayClicked)
        binding.content.failedPaymentPayBy.setOnClickListener(::onRetryClicked)
        binding.content.failedPaymentAdd.setOnClickListener(::onAddPaymentClicked)
    }

    private fun onPayClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        viewModel.launchPaymentDialog(this)
    }

    private fun onRetryClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        viewModel.confirmPayment()
    }

    private fun onAddPaymentClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        // Set before leaving, so that onStart on return dismisses the payment flow that was open.
        resumePending = true
        navigator().navigate(OverviewScreen.INSTANCE)
    }

    private fun bindViewModel(viewModel: PaymentViewModel) {
        bindObservable(viewModel.isRetryable) { isRetryable ->
            binding.content.failedPaymentAdd.setVisible(isRetryable)
        }

        // Both pay buttons are disabled while a request runs, so taps are ignored until it
        // finishes.
        bindObservable(viewModel.isProcessing) { isProcessing ->
            binding.content.failedPaymentPay.isEnabled = !isProcessing
            binding.content.failedPaymentPayBy.isEnabled = !isProcessing
        }

        bindObservable(viewModel.selectedPaymentLabel) { optionalLabel ->
            val payByButton = binding.content.failedPaymentPayBy
            // Hidden when no label is present; the text is only set when one exists, so a hidden
            // button keeps its previous text.
            payByButton.setShown(optionalLabel.isPresent)
            optionalLabel.ifPresent { label ->
                payByButton.text = getString(ResourceIds.payBy, label)
            }
        }

        bindObservable(viewModel.isPaymentEnabled) { isEnabled ->
            binding.content.failedPaymentPay.setVisible(isEnabled)
        }

        bindSingle(viewModel.paymentAmountText) {
            binding.content.failedPaymentAmount.text = it.resolve(requireContext())
            // The same resolved amount fills both the amount field and the pay button's formatted
            // label.
            binding.content.failedPaymentPay.text = getString(ResourceIds.payAmount, it.resolve(requireContext()))
        }

        bindSingle(viewModel.paymentAmount) {
            binding.content.failedPaymentRidesCountContainer.visibility = View.VISIBLE
            // The count is both the plural selector and the format argument, so for 3 the plural
            // form for 3 is chosen and shows 3.
            binding.content.failedPaymentRidesCount.text = resources.getQuantityString(StringIds.ridesCount, it, it)
        }

        bindSingle(viewModel.rideItems) {
            binding.content.failedPaymentRidesTitle.visibility = View.VISIBLE
            rideAdapter.submitItems(it)
        }

        bindSingle(viewModel.errorMessage) {
            navigator().navigate(StatusDestination(it, true))
        }

        bindObservable(viewModel.warnings) { warnings ->
            showBottomOptions {
                // One bottom option per warning; its index goes to selectPaymentMethod, so the
                // order must match the view model's list.
                warnings.forEachIndexed { idx, text ->
                    option {
                        setTitle(TextRef.fromString(text))
                        setOnClick { viewModel.selectPaymentMethod(idx) }
                    }
                }
            }
        }

        // The cast throws ClassCastException unless the parent is an IokiFragment; the action
        // label and the listener both act only when hasPayment is true.
        bindObservable(viewModel.paymentConfirmations) { (confirmationMessage, hasPayment) ->
            (requireParentFragment() as IokiFragment<*>).showMessage(
                text = confirmationMessage,
                view = requireParentFragment().requireView(),
                action = if (hasPayment) TextRef.fromResource(ResourceIds.confirmationAction) else null,
                listener = { if (hasPayment) viewModel.launchAddCard(this) }
            )
        }

        bindSingle(viewModel.paymentResult) {
            // The bundle is empty, so the listener on this key learns only that the payment
            // finished.
            setFragmentResult(finishingRequestKey, Bundle.EMPTY)
        }

        bindObservable(viewModel.isProcessing) {
            // The progress bar follows the same processing flag that disables the pay buttons.
            binding.failedPaymentProgressBar.setShown(it)
        }

        bindSingle(viewModel.confirmPaymentAction) { onFragment ->
            lifecycleScope.launch {
                // Runs in lifecycleScope, so the action is cancelled with this fragment's
                // lifecycle and gets this fragment to act on.
                onFragment(this@FailedPaymentFragment)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (resumePending) {
            viewModel.dismissPaymentFlow()
            // Cleared after the dismiss, so later starts without a new add-payment tap leave the
            // flow alone.
            resumePending = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded whatever the result code is; the view model gets only the request code and
        // data.
        viewModel.handleActivityResult(requestCode, data)
    }
}
