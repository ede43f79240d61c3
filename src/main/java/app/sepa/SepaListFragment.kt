/*
 * Shows a list of payment entries in a recycler view and turns the view model's observable streams
 * into screen actions: the progress bar, the add button, a bottom options menu, an email, opening
 * a link, a delete dialog and navigation. onViewCreated fits window insets, logs a screen event,
 * wires the views, and then subscribes to the view model. Most user actions log an analytics event
 * before acting. The adapter is a fragment field that receives each list the view model emits.
 */
package app.sepa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import app.analytics.events.DebitAddFabTap
import app.analytics.events.DialogPaymentDebitCancelCtaTap
import app.analytics.events.DialoguePaymentDebitDeleteCtaTap
import app.analytics.events.MenuDebitBackCtaTap
import app.analytics.events.MenuDebitMoreCancelCtaTap
import app.analytics.events.MenuDebitMoreCloseCtaTapEvent
import app.analytics.events.MenuDebitMoreCtaTapEvent
import app.analytics.events.MenuDebitMoreMandateCtaTapEvent
import app.analytics.events.MethodsScreen
import analytics.logEvent
import app.component.MainComponent
import app.logging.LogLevel
import app.logging.Logger
import app.menu.showBottomOptions
import app.navigator.navigator
import app.resources3.ResourceIds
import app.ui.base.BaseBindingFragment
import app.ui.base.Dismissible
import app.ui.binding3.FragmentSepaListBinding
import app.ui.ext.openUrl
import app.ui.ext.setShown
import app.ui.ext.setVisible
import ui.insets.InsetsResult
import ui.insets.WindowInsetsHelper
import util.sendEmailFromFragment
import app.widget.IconTextItem
import app.widget.TextItem
import binding.bindClickEvents
import binding.bindObservable
import text2.TextRef
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class SepaListFragment : BaseBindingFragment<FragmentSepaListBinding>(), Dismissible {

    companion object FACTORY {
        fun newInstance() = SepaListFragment()
    }

    /**
     * Only read by isEnabled, and nothing in this class assigns it after its initial false.
     */
    private var handled = false

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSepaListBinding = FragmentSepaListBinding::inflate
    /**
     * The title is set again on every call, not once.
     */
    override fun getToolbar(): Toolbar
        = binding.appBar.toolbarLayout.toolbar.apply {
            setTitle(ResourceIds.sepa_list_title)
        }

    /**
     * Lazy, so the view model is created on first use, and ViewModelProvider(this, ...) scopes it
     * to this fragment.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, MainComponent.get().viewModelFactory()).get(ProfileViewModelBase::class.java)
    }
    /**
     * Created with the fragment rather than the view, so one adapter instance is reused whenever
     * the view is rebuilt.
     */
    private val adapter = SepaAdapter()

    private fun setupViews() {
        binding.apply {
            recyclerView.apply {
                setEmptyView(binding.emptyGroup)
                adapter = this@SepaListFragment.adapter
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            }
            // The tap only logs and asks the view model to refresh; the list changes only through
            // the sections stream.
            floatingActionButton.setOnClickListener {
                logEvent(DebitAddFabTap.INSTANCE)
                viewModel.refresh()
            }
        }
    }

    /**
     * Declared as an extension so the view model's streams can be named directly; each
     * bindObservable links one stream to one handler.
     */
    fun ProfileViewModelBase.observeViewModel() {
        bindClickEvents(status, this::onClickEvent)
        bindObservable(sections, adapter::setItems)
        bindObservable(isEnabled) { isEnabled ->
            binding.appBar.appProgressBar.setVisible(isEnabled)
        }
        bindObservable(fabVisible) { isEnabled ->
            binding.floatingActionButton.setShown(isEnabled)
        }
        bindObservable(items) { items ->
            logEvent(MenuDebitMoreCtaTapEvent.instance)
            handleItems(items)
        }
        // Each emission carries an address and a body, which go straight to the email helper.
        bindObservable(profile) { emailData ->
            logEvent(MenuDebitMoreMandateCtaTapEvent.instance)
            handleEmailEvent(emailData.address, emailData.body)
        }
        bindObservable(title) { mandateUrl ->
            logEvent(MenuDebitMoreMandateCtaTapEvent.instance)
            requireContext().openUrl(mandateUrl)
        }
        // Every emitted item opens its own confirmation dialog.
        bindObservable(state) { item ->
            logEvent(MenuDebitMoreCancelCtaTap.INSTANCE)
            handleCallableItem(item)
        }

        // Qualified with the fragment because inside this extension the view model is the
        // receiver.
        bindObservable(user, this@SepaListFragment.navigator::navigateTo)
    }

    /**
     * The value named title fills the helper's second argument, which is where the caller's
     * address goes; the trailing lambda is the branch that logs a missing email client and shows a
     * snackbar.
     */
    private fun handleEmailEvent(title: TextRef, body: TextRef) {
        sendEmailFromFragment(
            this,
            title,
            TextRef.fromResource(ResourceIds.sepa_email_subject),
            body,
            TextRef.fromResource(ResourceIds.sepa_email_chooser_title)
        ) {
            // The check skips the warn call when that level is turned off.
            if (Logger.isLoggable(LogLevel.WARN)) {
                Logger.warn(this, "No email client installed", it)
            }
            snackbar(
                TextRef.fromResource(ResourceIds.no_email_client_message),
                actionLabel = TextRef.fromResource(ResourceIds.no_email_client_action)
            )
        }
    }

    /**
     * The item's text is resolved against the context and formatted into the dialog message;
     * item.callback runs only on the delete button.
     */
    private fun handleCallableItem(item: TextItem) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(ResourceIds.sepa_delete_dialog_title)
            .setMessage(getString(ResourceIds.sepa_delete_dialog_message, item.text.resolve(requireContext())))
            .setPositiveButton(ResourceIds.delete) { _, _ ->
                logEvent(DialoguePaymentDebitDeleteCtaTap.INSTANCE)
                item.callback()
            }
            .setNegativeButton(ResourceIds.cancel) { dialogInterface, _ ->
                logEvent(DialogPaymentDebitCancelCtaTap.INSTANCE)
                // Cancel just dismisses the dialog, so the item is left untouched.
                dialogInterface.dismiss()
            }
            .show()
    }

    /**
     * Builds one option per item in list order, each with its callback, icon id and label, and
     * then adds a close action.
     */
    private fun handleItems(items: List<IconTextItem>) {
        showBottomOptions {
            items.forEach { item ->
                option {
                    onClick(item.callback)
                    id = item.iconId
                    title = item.label
                }
            }

            action {
                title = TextRef.fromResource(ResourceIds.close)
                // Close only logs; it runs no item callback.
                onClick {
                    logEvent(MenuDebitMoreCloseCtaTapEvent.instance)
                }
            }
        }
    }

    // Dismissible
    override fun isEnabled() = handled

    /**
     * Logs a back tap and returns false every time.
     */
    override fun isDismissible(): Boolean {
        logEvent(MenuDebitBackCtaTap.INSTANCE)
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The app bar consumes its insets and the bottom space ignores them; applyInsets runs
        // after both regions are registered.
        WindowInsetsHelper(requireActivity().window).apply {
            fit(binding.appBar.appBarLayout) { InsetsResult.Consume }
            fit(binding.bottomSpace) { InsetsResult.Ignore }
            applyInsets()
        }

        logEvent(MethodsScreen.INSTANCE)

        setupViews()
        // Subscribing comes after setupViews, so the recycler and button are already wired when
        // the first values arrive.
        viewModel.observeViewModel()
    }
}
