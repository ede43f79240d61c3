/*
 * Hosts the credit card list screen and connects CreditCardAdapter to CreditCardListViewModel. The
 * view model supplies the items, the loading flag, error messages and the navigation action to the
 * add-card screen. The fragment shows these and passes add-card taps back to it. When the view is
 * created, window insets are fitted first, then the views are set up, then the view model's
 * streams are bound.
 */
package com.dormeria.ui.screens.payment.cards

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.dormeria.R
import com.dormeria.dagger.component.AppComponent
import com.dormeria.lib.navigator.getNavigator
import com.dormeria.lib.tracking.event.Payments
import com.dormeria.lib.tracking.getTracker
import com.dormeria.ui.edgetoedge.Edge
import com.dormeria.ui.edgetoedge.EdgeToEdge
import com.dormeria.ui.screens.BackPressSupport
import com.dormeria.ui.screens.IokiFragment
import com.dormeria.utils.binding.bind
import com.dormeria.utils.extensions.visibleOrInvisible
import kotlinx.android.synthetic.main.fragment_credit_card_list.*

class CreditCardListFragment :
    IokiFragment(),
    BackPressSupport {

    override val layoutId: Int
        get() = R.layout.fragment_credit_card_list
    override val drawerLayoutEnabled = false

    private val tracker = getTracker(Payments.CreditCardOverview)
    // Built on first access through the app's factory and scoped to this fragment, so it survives
    // configuration changes.
    private val viewModel: CreditCardListViewModel by lazy {
        ViewModelProvider(this, AppComponent.getInstance().viewModelFactory)[CreditCardListViewModel::class.java]
    }

    // Created once per fragment, so the same adapter is reused if the view is recreated.
    private val adapter = CreditCardAdapter()

    companion object {
        fun newInstance() = CreditCardListFragment()
    }

    override val toolbar: Toolbar
        get() = ioki_toolbar.also { it.title = getString(R.string.credit_card_list_title) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The app bar is padded for the top inset, and both the list and the bottom spacer are
        // padded for the bottom inset.
        EdgeToEdge(requireActivity().window).apply {
            fit(appBarLayout) { Edge.Top }
            fit(recyclerView) { Edge.Bottom }
            fit(bottomSpace) { Edge.Bottom }
            build()
        }

        // The list gets its adapter before the view model's item stream is bound to it.
        bindView()
        viewModel.bindViewModel()
    }

    private fun bindView() {
        recyclerView.setEmptyView(emptyGroup)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL))

        floatingActionButton.setOnClickListener {
            tracker { addCard.tapped() }
            viewModel.onAddCard()
        }
    }

    // Written as an extension so the view model's streams can be named directly.
    fun CreditCardListViewModel.bindViewModel() {
        bind(creditCardItems) { adapter.setItems(it) }
        bind(isLoadingVisible) { app_progress_bar.visibleOrInvisible(it) }
        bind(error) { error -> showSnackbar(error) }
        // Each emitted navigation target is handed straight to the navigator.
        bind(actionOpenAddCreditCardScreen, getNavigator()::navigateTo)
    }

    override fun onBackPressed(): Boolean {
        // The back tap is recorded, and the method always returns false.
        tracker { back.tapped() }
        return false
    }
}
