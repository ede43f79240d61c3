/*
 * Screen where the user enters a card into a Stripe card widget and hands it to a view model, then
 * reacts to what the view model emits. The widget sits in a ViewStub and is inflated when the view
 * model signals that Stripe is ready, or at once when state is restored. The save menu item sends
 * the widget's card params to the view model. The confirm-setup callback it emits is run with this
 * fragment, and activity results are passed back through onStripeResult. Bindings read views
 * through requireView, so they are attached only in onViewCreated.
 */
package com.dormeria.feature.payment.stripe.addcard

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.dormeria.feature.payment.stripe.R
import com.dormeria.lib.navigator.getNavigator
import com.dormeria.lib.tracking.Tracker
import com.dormeria.lib.tracking.getTracker
import com.dormeria.lib.tracking.event.Payments
import com.dormeria.libraries.R as LibrariesR
import com.dormeria.ui.edgetoedge.EdgeToEdge
import com.dormeria.ui.screens.BackPressSupport
import com.dormeria.ui.screens.IokiFragment
import com.dormeria.utils.binding.bind
import com.dormeria.utils.extensions.isFalse
import com.dormeria.utils.extensions.requestFocusAndShowKeyboard
import com.dormeria.utils.extensions.visible
import com.dormeria.utils.isTouchAccessibilityEnabled
import com.stripe.android.view.CardMultilineWidget

class AddStripeCreditCardFragment : IokiFragment(), BackPressSupport {

    override val drawerLayoutEnabled = false

    private val tracker: Tracker<Payments.CreditCardOverview.AddCreditCard> =
        getTracker(Payments.CreditCardOverview.AddCreditCard)

    /**
     * Lazy, so the view model is first built when onViewCreated binds it; ViewModelProvider keeps
     * it scoped to this fragment across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, AddCreditCardViewModelFactory())
            .get(AddCreditCardViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.fragment_add_credit_card

    override fun getToolbar() =
        requireView().findViewById<Toolbar>(LibrariesR.id.ioki_toolbar).apply {
            title = getString(R.string.add_credit_card_title)
            inflateMenu(R.menu.menu_add_creditcard)
        }

    /**
     * An extension on the view model, so its observables resolve without a prefix while the
     * fragment serves as the lifecycle owner.
     */
    private fun AddCreditCardViewModel.bindView() {
        val owner: LifecycleOwner = this@AddStripeCreditCardFragment
        owner.bind(stripeConfirmSetup) { it(this@AddStripeCreditCardFragment) }
        owner.bind(error) { showSnackbar(it) }
        owner.bind(processFinished) { getNavigator(this@AddStripeCreditCardFragment).navigateBack() }
        owner.bind(loadingVisible) { requireView().findViewById<ProgressBar>(LibrariesR.id.app_progress_bar).visible(it) }
        owner.bind(stripeInit) {
            it.consume()
            // Once inflated, a ViewStub is gone from the hierarchy and the lookup returns null, so
            // setup is skipped when restored state has already inflated the widget.
            requireView().findViewById<ViewStub>(R.id.cardWidgetStub)?.let { setupCardInput() }
        }
        owner.bind(inputsEnabled) { requireView().findViewById<CardMultilineWidget>(R.id.stripeCardWidget).isEnabled = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EdgeToEdge(requireActivity().window).apply {
            fit(requireView().findViewById<View>(R.id.appBarLayout)) { appBarInsetsFit() }
            fit(view) { contentInsetsFit() }
        }.build()

        // The card widget stub is inflated once Stripe is initialised or when state is restored
        if (savedInstanceState != null) {
            setupCardInput()
        }
        // Binding comes after any restored inflation, so a later stripeInit finds the stub gone
        // and does not inflate twice.
        viewModel.bindView()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the view model with its request code, and the view model decides
        // whether it belongs to the Stripe flow.
        viewModel.onStripeResult(requestCode, data)
    }

    private fun setupCardInput() {
        // Replaces the stub with stripeCardWidget; later lookups of that id need this to have run.
        requireView().findViewById<ViewStub>(R.id.cardWidgetStub).inflate()
        // Focus and the keyboard are forced only when touch accessibility is off.
        if (lifecycleActivity?.isTouchAccessibilityEnabled().isFalse()) {
            requireView().findViewById<View>(R.id.stripeCardWidget).requestFocusAndShowKeyboard()
        }
        requireView().findViewById<Toolbar>(LibrariesR.id.ioki_toolbar).setOnMenuItemClickListener {
            if (it.itemId == R.id.save) {
                tracker.invoke { save.tapped() }
                // If the widget yields no card params, nothing is sent to the view model.
                requireView().findViewById<CardMultilineWidget>(R.id.stripeCardWidget).cardParams?.run {
                    viewModel.onSaveClicked(this)
                }
            }
            // Whatever the item, the listener returns the superclass's result.
            super.onOptionsItemSelected(it)
        }
    }

    /**
     * Only records the back tap and returns false.
     */
    override fun onBackPressed(): Boolean {
        tracker.invoke { back.tapped() }
        return false
    }
}
