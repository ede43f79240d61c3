/*
 * Screen for adding PayPal as a payment method, driven by an AddPaypalViewModel from
 * AddPaypalPaymentMethodViewModelFactory. On view creation it applies edge-to-edge handling,
 * subscribes the views to the view model's streams (loading bar, retry visibility, cancel
 * placement, main text, back navigation), wires the buttons, and only then calls onStart with
 * itself as host. Retry hands the flow back to the view model, while cancel navigates back
 * directly without it.
 */
package com.dormeria.lib.paypal

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionManager
import com.dormeria.lib.navigator.navigator
import com.dormeria.ui.edgetoedge.EdgeToEdge
import com.dormeria.ui.screens.IokiFragment
import com.dormeria.utils.binding.bind
import com.dormeria.utils.extensions.setText
import com.dormeria.utils.extensions.visible
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

class AddPaypalPaymentMethodFragment : IokiFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_add_paypal_payment_method

    /**
     * Created on first use and owned by this fragment's ViewModelStore, so the same instance
     * survives configuration changes.
     */
    private val viewModel: AddPaypalViewModel by lazy {
        ViewModelProvider(this, AddPaypalPaymentMethodViewModelFactory).get(AddPaypalViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val edgeToEdge = EdgeToEdge(requireActivity().window)
        edgeToEdge.fit(view) { }
        edgeToEdge.build()

        // Bindings and click listeners are set up before onStart, so the views are wired when the
        // view model begins its flow.
        viewModel.bind()
        bindView()
        viewModel.onStart(this)
    }

    private fun bindView() {
        requireView().findViewById<Button>(R.id.retryButton).setOnClickListener {
            viewModel.onRetryClicked(this)
        }
        requireView().findViewById<Button>(R.id.cancelButton).setOnClickListener { navigator.navigateBack() }
    }

    /**
     * Extension on the view model so each bind pairs one of its streams with the view setter that
     * renders it.
     */
    private fun AddPaypalViewModel.bind() {
        bind(loadingVisible, requireView().findViewById<MaterialProgressBar>(R.id.loadingBar)::visible)
        bind(retryVisible, requireView().findViewById<Button>(R.id.retryButton)::visible)
        bind(cancelPosition, ::setCancelButtonPosition)
        bind(navigateBack, navigator::navigateBack)
        bind(mainText, requireView().findViewById<TextView>(R.id.mainTextView)::setText)
    }

    /**
     * Rebuilds the cancel button's horizontal constraints from the current layout; any position
     * other than the two handled leaves them unchanged.
     */
    private fun setCancelButtonPosition(position: Position) {
        val constraintLayout = requireView().findViewById<ConstraintLayout>(R.id.constraintLayout)
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)

        // Center pins both start and end to the parent, which centers the button horizontally.
        if (position == Position.Center)
            constraintSet.connect(
                R.id.cancelButton,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START
            )
                .also {
                    constraintSet.connect(
                        R.id.cancelButton,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END
                    )
                }
        else if (position == Position.BeforeRetry) {
            // BeforeRetry drops the start anchor and ties the end to the retry button's start,
            // placing cancel just left of retry.
            constraintSet.clear(R.id.cancelButton, ConstraintSet.START).also {
                constraintSet.connect(
                    R.id.cancelButton,
                    ConstraintSet.END,
                    R.id.retryButton,
                    ConstraintSet.START
                )
            }
        }

        // Must run before applyTo so the constraint change is animated rather than applied
        // instantly.
        TransitionManager.beginDelayedTransition(constraintLayout)
        constraintSet.applyTo(constraintLayout)
    }
}
