/*
 * Lets the user type a promo code shaped like ####-####-####-#### and redeem it through a view
 * model fixed to the credit promo type, then tells the fragment that opened it. Text input and
 * taps go into the view model. The view model's state comes back through bind and sets the field
 * text, the error, and the positive button's label and enabled flag. The redeem click listener is
 * attached only once the dialog is shown, so the dialog stays open until the view model reports
 * success. On success it shows a snackbar, calls the target fragment's callback and dismisses.
 */
package com.dormeria.feature.promo.servicecredits

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.dormeria.api.models.ApiPromoCodeType
import com.dormeria.feature.promo.PromoCodeViewModel
import com.dormeria.feature.promo.PromoCodeViewModelFactory
import com.dormeria.feature.promo.R
import com.dormeria.lib.tracking.Tracker
import com.dormeria.lib.tracking.event.Payments
import com.dormeria.lib.tracking.getTracker
import com.dormeria.textref.TextRef
import com.dormeria.ui.widgets.MaskTextWatcher
import com.dormeria.ui.widgets.createSnackbar
import com.dormeria.utils.binding.bind
import com.dormeria.utils.extensions.requestFocusAndShowKeyboard
import com.dormeria.utils.extensions.setOnClearListener
import com.dormeria.utils.extensions.setOnDoneListener
import com.dormeria.utils.extensions.setText
import kotlinx.android.synthetic.main.dialog_promos.*

/**
 * Dialog to enter a Promo Code to purchase Service Credits
 */
class ServiceCreditPromoDialog : DialogFragment() {

    // The view model is scoped to this fragment and created on first use, which happens in
    // onViewCreated or in the redeem click.
    private val viewModel: PromoCodeViewModel by lazy {
        ViewModelProvider(
            this,
            PromoCodeViewModelFactory(ApiPromoCodeType.CREDIT)
        ).get(PromoCodeViewModel::class.java)
    }

    private val tracker: Tracker<Payments.CreditsOptions.ServiceCreditPromo> =
        getTracker(Payments.CreditsOptions.ServiceCreditPromo)

    // Inflated once and shared: the same view goes to the dialog builder and is returned from
    // onCreateView, so the synthetic lookups in bindView and bindViewModel find their widgets.
    private val customView: View by lazy {
        requireActivity().layoutInflater.inflate(R.layout.dialog_promos, null)
    }

    // Looked up on every access and cast to AlertDialog, so it only works while the dialog built
    // in onCreateDialog exists.
    private val positiveButton: Button
        get() = (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)

    interface Callback {
        fun onPromoCodeSuccess()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        customView

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext())
            .setView(customView)
            .setPositiveButton(R.string.promo_redeem, null)
            .setNegativeButton(R.string.common_cancel) { _, _ ->
                trackDialogCanceled()
                dismiss()
            }
            .create()
            .apply {
                // Set once shown, so that a click on the button doesn't dismiss the dialog
                setOnShowListener {
                    positiveButton.setOnClickListener {
                        tracker { confirm.tapped() }
                        viewModel.onRedeemButtonClicked()
                    }
                }
            }

    // Back press and outside touch arrive here, while the negative button calls dismiss, which
    // does not reach onCancel, so each cancel path is tracked once.
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        trackDialogCanceled()
    }

    private fun trackDialogCanceled() {
        tracker { cancel.tapped() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.run {
            bindView(this)
            bindViewModel(this)
        }
    }

    private fun bindView(viewModel: PromoCodeViewModel): Unit = with(redeemEditText) {
        // Clearing the field sends an empty code so the view model resets its state.
        setOnClearListener { viewModel.onPromoCodeChanged("") }

        hint = "####-####-####-####"
        // The keyboard's done action redeems just like the button, and returning true consumes the
        // action.
        setOnDoneListener {
            viewModel.onRedeemButtonClicked()
            true
        }
        addTextChangedListener(
            MaskTextWatcher(
                "####-####-####-####"
            ) { viewModel.onPromoCodeChanged(it) }
        )
        // Length 19 is 16 mask characters plus the three dashes.
        filters = arrayOf(
            specialCharacterFilter,
            InputFilter.LengthFilter(19),
            InputFilter.AllCaps()
        )
        inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        requestFocusAndShowKeyboard(true)
    }

    @Suppress("LongMethod")
    private fun bindViewModel(viewModel: PromoCodeViewModel) = with(viewModel) {
        bind(promoCodeText) {
            // Only differing text is written back, because setText fires the text watcher again
            // and would otherwise feed the same value back into the view model.
            if (redeemEditText.text.toString() != it) {
                redeemEditText.setText(it)
            }
        }
        bind(redeemButtonEnabled) {
            positiveButton.isEnabled = it
        }
        bind(error) {
            // A null value clears the field's error.
            redeemEditTextLayout.error = it.value?.resolve(requireContext())
        }
        bind(redeemedSuccessfully) {
            // The snackbar is shown before dismiss. The cast holds only if the dialog was made
            // through newInstance.
            this@ServiceCreditPromoDialog.createSnackbar(
                message = TextRef.stringRes(R.string.credits_confirmed_purchase),
                duration = Snackbar.LENGTH_INDEFINITE,
                actionText = TextRef.stringRes(R.string.common_ok)
            )?.show()

            (targetFragment as Callback).onPromoCodeSuccess()
            dismiss()
        }
        bind(redeemButtonText) {
            positiveButton.setText(it)
        }
    }

    companion object {
        /**
         * The type bounds require a Fragment that implements Callback, which the success handler's
         * cast depends on. The request code is 0.
         */
        fun <C> newInstance(callback: C): ServiceCreditPromoDialog where C : Fragment, C : Callback {
            val dialog = ServiceCreditPromoDialog()
            dialog.setTargetFragment(callback, 0)
            return dialog
        }
    }
}
