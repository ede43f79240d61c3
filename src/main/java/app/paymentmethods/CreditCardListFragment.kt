/*
 * Shows the user's saved credit cards in a list inside an Android fragment backed by
 * PaymentMethodsViewModel. onViewCreated applies window insets, logs the screen event, wires the
 * list and add button, then subscribes to the view model. Updates flow from the view model into
 * the adapter, the progress bar, alert dialogs and navigation. The add button and the back press
 * both log analytics events.
 */
package app.paymentmethods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import analytics.logEvent
import app.analytics.events.MenuCreditCardAddFabTapEvent
import app.analytics.events.MenuCreditCardBackCtaTapEvent
import app.analytics.events.MethodsScreen
import app.component.MainComponent
import app.navigator.navigator
import app.resources3.R
import app.ui.base.BaseBindingFragment
import app.ui.base.Dismissible
import app.ui.binding3.FragmentCreditCardListBinding
import app.ui.ext.setVisible
import ui.insets.InsetsResult
import ui.insets.WindowInsetsHelper
import binding.bindObservable
import binding.bindSingle
import com.google.android.material.dialog.MaterialAlertDialogBuilder

internal class CreditCardListFragment : BaseBindingFragment<FragmentCreditCardListBinding>(), Dismissible {

    private var isRefreshing = false
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCreditCardListBinding =
        FragmentCreditCardListBinding::inflate
    /**
     * Lazily resolved on first use in onViewCreated and scoped to this fragment through
     * ViewModelProvider(this, ...).
     */
    private val viewModel: PaymentMethodsViewModel by lazy {
        ViewModelProvider(this, MainComponent.get().viewModelFactory()).get(PaymentMethodsViewModel::class.java)
    }
    private val cardAdapter = CreditCardListAdapter()

    override fun isEnabled() = isRefreshing
    /**
     * Logs the back-tap event each time it is asked, then always answers false.
     */
    override fun isDismissible(): Boolean {
        logEvent(MenuCreditCardBackCtaTapEvent.instance)
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val insetsHelper = WindowInsetsHelper(requireActivity().window)
        // The app bar takes the top inset while the list and bottom spacer take the bottom one;
        // nothing is applied until apply() runs.
        insetsHelper.fit(binding.appBar.appBarLayout) { InsetsResult.TopInset }
        insetsHelper.fit(binding.recyclerView) { InsetsResult.BottomInset }
        insetsHelper.fit(binding.bottomSpace) { InsetsResult.BottomInset }
        insetsHelper.apply()

        logEvent(MethodsScreen.INSTANCE)
        setupRecyclerView()
        // Runs after setupRecyclerView, so the adapter is already attached when the first items
        // arrive.
        viewModel.observeViewModel()
    }

    override fun getToolbar() =
        binding.appBar.toolbarInclude.toolbar.apply {
            title = getString(R.string.credit_card_list_title)
        }

    private fun setupRecyclerView() {
        binding.apply {
            recyclerView.apply {
                setEmptyView(binding.emptyGroup)
                adapter = cardAdapter
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            }

            addButton.setOnClickListener { onAddCardClick() }
        }
    }

    private fun onAddCardClick() {
        logEvent(MenuCreditCardAddFabTapEvent.instance)
        viewModel.onAddClicked()
    }

    /**
     * Declared as an extension, so items, title and the other streams resolve on the view model
     * receiver.
     */
    fun PaymentMethodsViewModel.observeViewModel() {
        bindObservable(items) { cardAdapter.submitItems(it) }
        // The progress bar's visibility follows isAddEnabled.
        bindObservable(isAddEnabled) { binding.appBar.appProgressBar.setVisible(it) }
        // Each emitted message opens a dialog with an OK button; if the fragment has no context,
        // the emission is dropped.
        bindObservable(title) { message ->
            context?.let { context ->
                MaterialAlertDialogBuilder(context)
                    .setTitle(message.resolve(context))
                    .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        }
        // Each screenModel emission is handed to the navigator as a destination.
        bindSingle(screenModel, navigator::navigateTo)
    }

    companion object factory {
        /**
         * Returns a new fragment with no arguments.
         */
        fun newInstance() = CreditCardListFragment()
    }
}
