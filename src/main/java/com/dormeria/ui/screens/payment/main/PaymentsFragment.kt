/*
 * Shows the payment screen: a list of payment items whose contents, loading state, errors and
 * navigation requests all come from a PaymentsViewModel. Once the view exists, the fragment
 * subscribes to the view model's streams and attaches a PaymentsAdapter to the recycler view. It
 * turns each action stream into a navigation call, a bottom options sheet or a promo-code dialog.
 * Child screens and the dialog report back through callback interfaces, and each callback asks the
 * view model to reload. Back presses are tracked but never consumed.
 */
package com.dormeria.ui.screens.payment.main

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.dormeria.R
import com.dormeria.dagger.component.AppComponent
import com.dormeria.feature.promo.servicecredits.ServiceCreditPromoDialog
import com.dormeria.lib.navigator.destination.Destination
import com.dormeria.lib.navigator.navigator
import com.dormeria.lib.tracking.Tracker
import com.dormeria.lib.tracking.event.Payments
import com.dormeria.lib.tracking.getTracker
import com.dormeria.ui.edgetoedge.Edge
import com.dormeria.ui.edgetoedge.EdgeToEdge
import com.dormeria.ui.screens.BackPressSupport
import com.dormeria.ui.screens.IokiFragment
import com.dormeria.ui.screens.payment.credits.CreditsFragment
import com.dormeria.ui.screens.payment.personaldiscounts.WelsaVikFragment
import com.dormeria.ui.widgets.showBottomOptions
import com.dormeria.utils.binding.bind
import com.dormeria.utils.binding.bindError
import com.dormeria.utils.extensions.visibleOrInvisible

internal class PaymentsFragment : IokiFragment(), WelsaVikFragment.Callback,
    ServiceCreditPromoDialog.Callback, CreditsFragment.Callback, BackPressSupport {

    private val paymentsTracker: Tracker<Payments> = getTracker(Payments)
    internal val creditOptionsTracker: Tracker<Payments.CreditsOptions> = getTracker(Payments.CreditsOptions)

    /**
     * The view model is created on first access and scoped to this fragment, using the factory
     * from the AppComponent singleton.
     */
    private val viewModel: PaymentsViewModel by lazy {
        val factory = AppComponent.instance.viewModelFactory
        ViewModelProvider(this, factory)[PaymentsViewModel::class.java]
    }

    /**
     * The toolbar is looked up and retitled on every call, and requireView throws if no view
     * exists yet.
     */
    override fun getToolbar(): Toolbar =
        requireView().findViewById<Toolbar>(com.dormeria.libraries.R.id.ioki_toolbar).apply {
            setTitle(getString(R.string.payment_title))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bindings run here because they look views up with requireView, which is only valid once
        // the view has been created.
        viewModel.bind()
        // The app bar is fitted to the top inset and the list to the bottom inset, and build
        // applies both.
        EdgeToEdge(requireActivity().window).apply {
            requireView().findViewById<View>(R.id.appBarLayout).fit { Edge.Top }
            requireView().findViewById<View>(R.id.recyclerView).fit { Edge.Bottom }
        }.build()
    }

    /**
     * This runs once per view creation, so each new view gets a fresh adapter and a fresh set of
     * subscriptions.
     */
    private fun PaymentsViewModel.bind() {
        // A single onItemClicked reference is shared by the adapter, the error binding and both
        // bottom-sheet options, so every item event takes the same path.
        val onItemClicked = ::onItemClicked

        val adapter = PaymentsAdapter(onItemClicked)

        bind(items, adapter::updateItems)
        bindError(error, onItemClicked)

        // The redeem-code option is always offered, and the buy-credits option only when
        // buyCreditsItem is non-null. Each option records its tap before forwarding its click
        // event.
        bind(actionShowPurchaseOptions) { options ->
            showBottomOptions {
                option {
                    iconId = options.redeemCodeItem.iconId
                    text = options.redeemCodeItem.text
                    onClick = {
                        creditOptionsTracker {
                            redeemCode.tapped()
                        }
                        onItemClicked(options.redeemCodeItem.onClickEvent)
                    }
                }
                options.buyCreditsItem?.let {
                    option {
                        iconId = it.iconId
                        text = it.text
                        onClick = {
                            creditOptionsTracker {
                                redeemPack.tapped()
                            }
                            onItemClicked(it.onClickEvent)
                        }
                    }
                }
            }
        }

        val progressBar = requireView().findViewById<ProgressBar>(com.dormeria.libraries.R.id.app_progress_bar)
        bind(progressBarVisible) { progressBar.visibleOrInvisible(it) }

        bind(actionGoToPasses) {
            // This fragment is passed as the callback, so changes made on that screen arrive in
            // onDiscountsChanged.
            navigator.navigateTo(WelsaVikFragment.newInstance(this@PaymentsFragment))
        }

        bind(actionBuyServiceCredits) {
            // Changes made on this screen come back through onCreditsChanged.
            navigator.navigateTo(CreditsFragment.newInstance(this@PaymentsFragment))
        }

        bind(actionGoToCards) {
            navigator.navigateTo(Destination.Payment.CreditCards.List)
        }

        bind(actionGoToSepa) {
            navigator.navigateTo(Destination.Payment.Sepa.List)
        }

        bind(actionGoToPaypal) {
            navigator.navigateTo(Destination.Payment.Paypal.List)
        }

        bind(actionGoToSelvaTecAccount) {
            navigator.navigateTo(
                Destination.Payment.SelvaTecAccount(
                    Destination.Payment.SelvaTecAccount.Redirection.BACK,
                ),
            )
        }

        bind(actionEnterCode) { showPromoCodeDialog() }

        // The adapter is attached only after every stream is bound.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            this.adapter = adapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
    }

    /**
     * The dialog is shown on the parent fragment's child manager, and requireParentFragment throws
     * if this fragment has no parent fragment.
     */
    private fun showPromoCodeDialog() {
        ServiceCreditPromoDialog
            .newInstance(this)
            .show(requireParentFragment().childFragmentManager, DIALOG_TAG)
    }

    /**
     * Discount, credit and promo-code callbacks all trigger the same reload.
     */
    override fun onDiscountsChanged() {
        viewModel.reload()
    }

    override fun onCreditsChanged() {
        viewModel.reload()
    }

    override fun onPromoCodeSuccess() {
        viewModel.reload()
    }

    override fun onBackPressed(): Boolean {
        paymentsTracker { back.tapped() }
        // Returning false leaves back handling to the caller.
        return false
    }

    override val layoutId: Int
        get() = R.layout.fragment_payment

    companion object {

        private const val DIALOG_TAG: String = "service-credit-promo-dialog"
        fun newInstance() = PaymentsFragment()
    }
}
