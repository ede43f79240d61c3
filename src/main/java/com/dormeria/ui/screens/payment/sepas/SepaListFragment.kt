/*
 * Shows a list of entries from SepaListViewModel in a RecyclerView, with an empty view, a progress
 * bar and a floating add button, and turns the view model's action streams into bottom sheets,
 * delete dialogs, an email draft or navigation. onViewCreated applies window insets, wires the
 * views and then subscribes to the view model, so the adapter is attached before any items arrive.
 * User taps go to the view model, which answers through those streams rather than the fragment
 * acting directly. Taps on add, close and back are also sent to trackers.
 */
package com.dormeria.ui.screens.payment.sepas

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dormeria.R
import com.dormeria.dagger.component.AppComponent
import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import com.dormeria.lib.navigator.getNavigator
import com.dormeria.lib.tracking.event.Payments
import com.dormeria.lib.tracking.getTracker
import com.dormeria.textref.TextRef
import com.dormeria.ui.edgetoedge.Edge
import com.dormeria.ui.edgetoedge.EdgeToEdge
import com.dormeria.ui.screens.BackPressSupport
import com.dormeria.ui.screens.IokiFragment
import com.dormeria.ui.utils.CallableTextIconItem
import com.dormeria.ui.utils.CallableTextItem
import com.dormeria.ui.widgets.showBottomOptions
import com.dormeria.utils.binding.bind
import com.dormeria.utils.binding.bindError
import com.dormeria.utils.extensions.visible
import com.dormeria.utils.extensions.visibleOrInvisible
import com.dormeria.utils.sendEmail
import kotlinx.android.synthetic.main.fragment_sepa_list.view.*

class SepaListFragment : IokiFragment(), BackPressSupport {
    // Two trackers: one for the overview screen and one for the overflow sheet's close action.
    private val tracker = getTracker(Payments.SepaOverview)
    private val trackerMore = getTracker(Payments.SepaOverview.SepaMore)

    companion object {
        fun newInstance() = SepaListFragment()
    }

    // Created lazily on first use, which is the bind call in onViewCreated, and scoped to this
    // fragment through the app-wide factory.
    private val viewModel by lazy {
        ViewModelProvider(this, AppComponent.instance.viewModelFactory).get(SepaListViewModel::class.java)
    }

    override val drawerLayoutEnabled = false

    // Uses requireView, so this throws if called while the fragment has no view.
    override fun getToolbar(): Toolbar =
        requireView().findViewById<Toolbar>(com.dormeria.libraries.R.id.ioki_toolbar).apply {
            setTitle(R.string.sepa_list_title)
        }

    override val layoutId: Int
        get() = R.layout.fragment_sepa_list

    // One adapter per fragment instance, reused if the view is recreated.
    private val adapter = SepaAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Top insets pad the app bar and bottom insets the bottom spacer; build is called after
        // both fits are registered.
        EdgeToEdge(requireActivity().window).run {
            fit(requireView().appBarLayout) { Edge.Top }
            fit(requireView().bottomSpace) { Edge.Bottom }
            build()
        }

        // Views are wired before the view model bindings so incoming items and actions find the
        // adapter and button ready.
        bindView()
        viewModel.bind()
    }

    private fun bindView() {
        requireView().recyclerView.emptyView = requireView().emptyGroup
        requireView().recyclerView.adapter = adapter
        requireView().recyclerView.addItemDecoration(
                DividerItemDecoration(requireView().recyclerView.context, RecyclerView.VERTICAL)
        )

        requireView().floatingActionButton.setOnClickListener {
            tracker { addCard.tapped() }
            // The fragment does not navigate here; the view model decides and replies through
            // actionOpenElriRoScreen.
            viewModel.onElriRoClicked()
        }
    }

    fun SepaListViewModel.bind() {
        bindError(actionShowError, this::onClickEvent)
        bind(sepaItems, adapter::setItems)
        // visibleOrInvisible is used for the progress bar, so it can keep its place in the layout
        // while hidden.
        bind(loadingVisible) { visible ->
            requireView().findViewById<ProgressBar>(com.dormeria.libraries.R.id.app_progress_bar).visibleOrInvisible(visible)
        }
        bind(elriRoVisible) { visible ->
            requireView().floatingActionButton.visible(visible)
        }
        bind(actionShowSepaActions) { overflowItems ->
            showBottomSheetActions(overflowItems)
        }
        bind(actionOpenEmailClient) { emailData ->
            sendSepaMandateRequestEmail(emailData.address, emailData.body)
        }
        bind(actionShowDeleteDialog) {
            showDeleteDialog(it)
        }
        bind(actionOpenElriRoScreen, getNavigator()::navigateTo)
    }

    // Only the positive button runs the item's callback; cancelling just closes the dialog. The
    // item text is resolved against the current context and placed in the message.
    private fun showDeleteDialog(callableTextItem: CallableTextItem) {
        MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.sepa_list_deletion_dialog_title)
                .setMessage(
                        getString(R.string.credit_card_list_deletion_dialog_body, callableTextItem.text.resolve(requireContext()))
                )
                .setPositiveButton(R.string.common_delete) { _, _ ->
                    callableTextItem.callback()
                }
                .setNegativeButton(R.string.common_cancel) { dialog, _ ->
                    dialog.dismiss()
                }.show()
    }

    // Each overflow item becomes one option carrying its text, icon and callback; the close action
    // only records a tracking event.
    private fun showBottomSheetActions(overflowItems: List<CallableTextIconItem>) {
        showBottomOptions {
            overflowItems.forEach { item ->
                option {
                    text = item.text
                    icon = item.icon
                    onClick = item.callback
                }
            }
            action {
                text = TextRef.stringRes(R.string.common_close)
                onClick = {
                    trackerMore { close.tapped() }
                }
            }
        }
    }

    // The trailing lambda handles failure to open an email client: it logs a warning when that
    // level is enabled and shows a snackbar with an OK action.
    private fun sendSepaMandateRequestEmail(address: TextRef, body: TextRef) {
        sendEmail(
                address,
                TextRef.stringRes(R.string.sepa_list_request_mandate_email_subject),
                body,
                TextRef.stringRes(R.string.sepa_list_request_mandate)) { throwable ->
            if (Logger.isLoggable(Severity.WARN)) {
                Logger.logWarn(this, "No email client installed", throwable)
            }
            showSnackbar(TextRef.stringRes(R.string.common_email_client_missing), null, TextRef.stringRes(R.string.common_ok))
        }
    }

    // Records the back tap and returns false, so this fragment does not claim the back press.
    override fun onBackPressed(): Boolean {
        tracker { back.tapped() }
        return false
    }
}
