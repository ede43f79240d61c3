/*
 * Shows a tipping dialog for one ride: three preset tip buttons, a free-text amount field, a send
 * button, a cancel-style button and a payment-method row. User actions go to TippingViewModel, and
 * its streams come back as button labels, enabled states, field errors and the highlighted preset.
 * The binding is inflated in onCreateDialog and returned again from onCreateView, so the dialog
 * and the fragment share one view tree until onDestroyView clears it. The ride id reaches the view
 * model only after all stream bindings and listeners are attached in onViewCreated.
 */
package app.tipping

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import analytics.AnalyticsEvents
import app.analytics.events.ChangePaymentIconTap
import app.analytics.events.RideTipCancelCtaTap
import app.analytics.events.RideTipIndividualCtaTap
import app.analytics.events.RideTipLittleCtaTap
import app.analytics.events.RideTipLotsCtaTap
import app.analytics.events.RideTipMediumCtaTap
import app.analytics.events.TipCtaTap
import app.analytics.events.TippingScreen
import app.component.MainComponent
import app.resources3.ResourceIds
import app.ui.base.BaseBindingFragment
import app.ui.base.showMessage
import app.ui.binding3.VoucherDetailBinding
import app.ui.ext.FragmentArgumentDelegate
import app.ui.ext.hideKeyboard
import app.ui.ext.setTextFrom
import app.ui.ext.setVisible
import app.ui.util.setAccessibilityLabel
import app.util.optional.unwrap
import app.widget.showSimpleListDialog
import binding.named.bindObservable
import binding.named.bindSingle
import text2.TextRef

internal class TippingFragment : DialogFragment() {

    /**
     * Built on first use, in onViewCreated, with the router from MainComponent as factory; keyed
     * on this fragment, the provider returns the same TippingViewModel while the fragment's store
     * lives.
     */
    private val viewModel by lazy {
        MainComponent.get().router.let {
            ViewModelProvider(this, it).get(TippingViewModel::class.java)
        }
    }

    /**
     * Kept as a fragment argument, so it must be set through newInstance before the fragment is
     * shown.
     */
    internal var rideId: String by FragmentArgumentDelegate()

    /**
     * Set only from onCreateDialog until onDestroyView; requireBinding throws a
     * NullPointerException if read outside that window.
     */
    private var binding: VoucherDetailBinding? = null
    private val requireBinding: VoucherDetailBinding
        get() = binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view tree be collected.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsEvents.logEvent(TippingScreen)
        observeViewModel(viewModel)
        setupListeners()
        setupTipLabels()
        viewModel.onNoteChanged(rideId)
    }

    private fun observeViewModel(viewModel: TippingViewModel) {
        // Preset button texts come only from the view model; each new value replaces the text of
        // its own button.
        bindObservable(viewModel.hint, onNext = {
            requireBinding.tipButton1.setTextFrom(it)
        })

        bindObservable(viewModel.dateView, onNext = {
            requireBinding.tipButton2.setTextFrom(it)
        })

        bindObservable(viewModel.statusView, onNext = {
            requireBinding.tipButton3.setTextFrom(it)
        })

        bindObservable(viewModel.isSubmitEnabled, onNext = {
            requireBinding.sendTipButton.isEnabled = it
        })

        bindObservable(viewModel.totalLabel, onNext = {
            requireBinding.sendTipButton.setTextFrom(it)
        })

        bindObservable(viewModel.subtitle, onNext = {
            requireBinding.inputLayout.helperText = it.resolve(requireContext())
        })

        // Setting text fires the TextWatcher below, so the shown digits go back through
        // onCustomTipEntered. The cursor moves to the end only while the field has focus, e.g. new
        // text "12" puts it at position 2, so further typing appends.
        bindObservable(viewModel.buttonText, onNext = {
            with(requireBinding.input) {
                val newText = it.resolve(requireContext())
                setText(newText)

                if (hasFocus()) {
                    setSelection(newText.length)
                }
            }
        })

        // None deselects every child of buttonLayout; a preset highlights exactly its own button.
        bindObservable(viewModel.selectedTip, onNext = {
            when (it) {
                TipOption.First -> selectTipButtonView(requireBinding.tipButton1)
                TipOption.Second -> selectTipButtonView(requireBinding.tipButton2)
                TipOption.Third -> selectTipButtonView(requireBinding.tipButton3)
                TipOption.None -> ViewGroupDeselector.deselectAll(requireBinding.buttonLayout)
            }
        })

        bindObservable(viewModel.header, onNext = {
            requireBinding.paymentMethod.setTextFrom(it)
        })

        bindObservable(viewModel.tipSettings, onNext = {
            AnalyticsEvents.logEvent(it)
        })

        bindObservable(viewModel.paymentMethods, onNext = {
            showSimpleListDialog(TextRef.fromResource(ResourceIds.paymentMethodTitle), it)
        })

        // After one value the dialog always closes; only a true value first shows the tip-sent
        // message, and only if the parent is a BaseBindingFragment.
        bindSingle(viewModel.loadingState, onNext = {
            if (it) {
                val fragment: BaseBindingFragment<*>? =
                    requireParentFragment() as? BaseBindingFragment<*>
                fragment?.showMessage(TextRef.fromResource(ResourceIds.tipSentMessage), duration = 0)
            }

            dismiss()
        })

        // A present value becomes the field error and turns the error on; an empty one sets the
        // error text to "" and turns it off, so no old message stays shown.
        bindObservable(viewModel.optionalMessage) { errorStatus ->
            requireBinding.inputLayout.error = errorStatus.unwrap()?.resolve(requireContext()) ?: ""
            requireBinding.inputLayout.isErrorEnabled = errorStatus.isPresent
        }

        // This flag acts as a busy state: while true the cancel-style submitButton, all three
        // presets and the input layout are disabled and the progress bar is shown; sendTipButton
        // is left to isSubmitEnabled.
        bindObservable(viewModel.isChooserVisible, onNext = { isLoading ->
            requireBinding.submitButton.isEnabled = !isLoading
            requireBinding.tipButton1.isEnabled = !isLoading
            requireBinding.tipButton2.isEnabled = !isLoading
            requireBinding.tipButton3.isEnabled = !isLoading
            requireBinding.inputLayout.isEnabled = !isLoading

            requireBinding.progressBar.setVisible(isLoading)
        })

        // Messages are shown only when the parent fragment is a BaseBindingFragment; otherwise
        // they are dropped.
        bindObservable(viewModel.infoMessage) { message ->
            (requireParentFragment() as? BaseBindingFragment<*>)?.showMessage(message)
        }

        // Clearing the field also fires onTextChanged, so onCustomTipEntered then receives an
        // empty string.
        bindObservable(viewModel.loading) { clear ->
            if (clear) {
                requireBinding.input.setText("")
            }
        }
    }

    private fun setupListeners() {
        with(requireBinding.input) {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Non-digits are stripped, e.g. "1,50 €" becomes "150"; an emptied field sends "".
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Only the digits of the entered amount are passed on
                    val formatted =
                        s.toString().filter { it.isDigit() }
                    viewModel.onCustomTipEntered(formatted)
                }
            })

            // A tap moves the cursor after the last character, or to 0 when there is no text.
            setOnClickListener {
                setSelection(text?.length ?: 0)
            }

            // Gaining focus counts as choosing a custom tip: the event is logged, the hint
            // switches and viewModel.dismiss() is called. Losing focus restores the hint and hides
            // the keyboard.
            setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    AnalyticsEvents.logEvent(RideTipIndividualCtaTap)
                    requireBinding.inputLayout.hint = getString(ResourceIds.customTipHintFocused)
                    viewModel.dismiss()
                } else {
                    requireBinding.inputLayout.hint = getString(ResourceIds.customTipHint)
                    view.hideKeyboard()
                }
            }
        }

        // This button cancels: it posts an empty result under "tipping_dialog_bundle", logs the
        // cancel event and closes the dialog.
        requireBinding.submitButton.setOnClickListener {
            setFragmentResult("tipping_dialog_bundle", bundleOf())
            AnalyticsEvents.logEvent(RideTipCancelCtaTap.INSTANCE)
            dismiss()
        }

        // Posts the same empty result under the same key as the cancel button, but keeps the
        // dialog open and passes the parent fragment to showPaymentSheet.
        requireBinding.sendTipButton.setOnClickListener {
            setFragmentResult("tipping_dialog_bundle", bundleOf())
            AnalyticsEvents.logEvent(TipCtaTap)
            viewModel.showPaymentSheet(requireParentFragment())
        }

        // Each preset logs its own event before naming its option to the view model; the highlight
        // follows later from selectedTip.
        requireBinding.tipButton1.setOnClickListener {
            AnalyticsEvents.logEvent(RideTipLittleCtaTap.INSTANCE)
            viewModel.onTipSelected(
                TipOption.First
            )
        }

        requireBinding.tipButton2.setOnClickListener {
            AnalyticsEvents.logEvent(RideTipMediumCtaTap.INSTANCE)
            viewModel.onTipSelected(
                TipOption.Second
            )
        }

        requireBinding.tipButton3.setOnClickListener {
            AnalyticsEvents.logEvent(RideTipLotsCtaTap.INSTANCE)
            viewModel.onTipSelected(
                TipOption.Third
            )
        }

        // Tapping the payment-method row logs the change-payment event and calls onSubmit.
        requireBinding.paymentMethod.setOnClickListener {
            AnalyticsEvents.logEvent(ChangePaymentIconTap.INSTANCE)
            viewModel.onSubmit()
        }
    }

    /**
     * Siblings are cleared only when this button is not already selected, so a repeated value
     * leaves the group as is. Clearing focus from the field runs its focus listener, which
     * restores the hint and hides the keyboard, and focus moves to the root view.
     */
    private fun selectTipButtonView(view: View) {
        if (!view.isSelected) {
            ViewGroupDeselector.deselectAll(requireBinding.buttonLayout)
        }

        view.isSelected = true
        requireBinding.input.clearFocus()
        requireView().requestFocus()
    }

    /**
     * All four clickable views get the same accessibility label resource.
     */
    private fun setupTipLabels() {
        requireBinding.tipButton1.setAccessibilityLabel(ResourceIds.buttonAccessibilityLabel)
        requireBinding.tipButton2.setAccessibilityLabel(ResourceIds.buttonAccessibilityLabel)
        requireBinding.tipButton3.setAccessibilityLabel(ResourceIds.buttonAccessibilityLabel)
        requireBinding.paymentMethod.setAccessibilityLabel(ResourceIds.buttonAccessibilityLabel)
    }

    /**
     * Inflated without a parent, hence the lint suppression; the Material dialog hosts the root
     * view.
     */
    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = VoucherDetailBinding.inflate(layoutInflater)
        return MaterialAlertDialogBuilder(requireContext())
            .setView(requireBinding.root)
            .create()
    }

    /**
     * DialogFragment calls onCreateDialog before onCreateView, so the binding already exists here
     * and is returned rather than inflated again.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = requireBinding.root

    companion object {
        /**
         * The ride id is the only argument the fragment needs; callers get it typed as a plain
         * DialogFragment.
         */
        fun newInstance(rideId: String): DialogFragment =
            TippingFragment().apply {
                // Kept through FragmentArgumentDelegate so the id is available again in onViewCreated.
                this.rideId = rideId
            }
    }
}
