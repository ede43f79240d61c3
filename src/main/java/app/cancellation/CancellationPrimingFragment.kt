/*
 * Shows a cancellation message screen made by one of two factory methods, which store the message,
 * an optional public-transport URI, a finishing flag and an optional analytics event. On view
 * creation it applies window insets, logs the stored event, fills the views and wires three
 * buttons. With a URI the open-app group shows and its button launches that URI; without one the
 * OK group shows. Cancel and OK log an event, then, like a back dismissal, either finish the whole
 * flow or go back one step, as the flag chooses.
 */
package app.cancellation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.events.AnalyticsEvent
import app.analytics.events.NoVehicleOkCtaTap
import app.analytics.events.NoVehicleOpenAppCtaTap
import app.analytics.events.NoVehiclePtCancelCtaTap
import analytics.logEvent
import app.cancellation.databinding.FragmentCancellationPrimingBinding
import app.menu.makeSnackbarForFragment
import app.navigator.navigator
import app.resources3.ResourceIds
import app.ui.base.BaseBindingFragment
import app.ui.base.Dismissible
import app.ui.ext.FragmentArgumentDelegate
import app.ui.ext.isVisible
import app.ui.ext.setTextFrom
import ui.insets.InsetsResult
import ui.insets.WindowInsetsHelper
import app.ui.util.sendFocusEventIfEnabled
import text2.TextRef

public class CancellationPrimingFragment : BaseBindingFragment<FragmentCancellationPrimingBinding>(), Dismissible {
  private var messageArgDelegate: FragmentArgumentDelegate<TextRef> = FragmentArgumentDelegate()

  private var publicTransportUriArgDelegate: FragmentArgumentDelegate<Uri?> = FragmentArgumentDelegate()

  private var finishesWorkflowDelegate: FragmentArgumentDelegate<Boolean> = FragmentArgumentDelegate()

  private var messageArg: TextRef by messageArgDelegate

  private var publicTransportUriArg: Uri? by publicTransportUriArgDelegate

  private var finishesWorkflow: Boolean by finishesWorkflowDelegate

  /**
   * A plain field, not an argument delegate; only the factory methods set it, and it is logged
   * each time the view is created.
   */
  private var workflow: AnalyticsEvent? = null

  override val bindingInflater:
      ((LayoutInflater, ViewGroup?, Boolean) -> FragmentCancellationPrimingBinding) = FragmentCancellationPrimingBinding::inflate

  private fun bindClickListeners() {
    with(binding) {
      cancelButton.setOnClickListener(::onCancelClicked)

      confirmButton.setOnClickListener(::onOkClicked)

      retryButton.setOnClickListener(::onOpenAppClicked)
    }
  }

  private fun onCancelClicked(view: View) {
    logEvent(NoVehicleOkCtaTap)

    closeFlow()
  }

  private fun onOkClicked(view: View) {
    logEvent(NoVehiclePtCancelCtaTap)

    closeFlow()
  }

  /**
   * Does nothing without a URI, which matches updateViews hiding the open-app group in that case.
   */
  private fun onOpenAppClicked(view: View) {
    logEvent(NoVehicleOpenAppCtaTap)

    val uri = publicTransportUriArg

    if (uri != null) {
      val intent = Intent(Intent.ACTION_VIEW)

      intent.setData(uri)

      try {
        startActivity(intent)
      } catch (ignored: ActivityNotFoundException) {
        this.makeSnackbarForFragment(
            TextRef.fromResource(ResourceIds.openAppErrorMessage),

            text2 = TextRef.fromResource(ResourceIds.openAppErrorDetails)
        )?.show()
      }
    }
  }

  private fun updateViews() {
    with(binding) {
      messageView.setTextFrom(messageArg)

      // These two flags are complementary, so exactly one of the two groups is visible.
      openAppGroup.isVisible = (publicTransportUriArg != null)

      okGroup.isVisible = (publicTransportUriArg == null)
    }
  }

  /**
   * createFinishing sets the flag true and ends the whole flow; create sets it false, so the user
   * returns only one step.
   */
  private fun closeFlow() {
    if (finishesWorkflow) {
      navigator.finishFlow()
    } else {
      navigator.goBack()
    }
  }

  /**
   * Dismissing has a side effect: the close is done here, and returning true reports it as
   * handled.
   */
  override fun isDismissible(): Boolean {
    this.closeFlow()

    return true
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Fits the root view to the default insets spec, then installs the helper.
    WindowInsetsHelper(requireActivity().window).apply {
      fit(view) { InsetsResult.Spec.of(InsetsResult.Default) }

      setup()
    }

    workflow?.let { event -> logEvent(event) }

    updateViews()

    bindClickListeners()

    view.sendFocusEventIfEnabled()
  }

  public companion object Factory {
    /**
     * With the defaults, create(message) gives an OK-only screen that logs no opening event and
     * goes back one step.
     */
    public fun create(
      message: TextRef,
      uri: Uri? = null,
      workflow: AnalyticsEvent? = null,
    ): CancellationPrimingFragment = CancellationPrimingFragment().also {
        it.messageArg = message
        it.publicTransportUriArg = uri
        it.finishesWorkflow = false
        it.workflow = workflow
      }

    /**
     * All arguments are explicit here because no defaults are given.
     */
    public fun createFinishing(
      message: TextRef,
      uri: Uri?,
      workflow: AnalyticsEvent?,
    ): CancellationPrimingFragment = CancellationPrimingFragment().also {
        it.messageArg = message
        it.publicTransportUriArg = uri
        it.finishesWorkflow = true
        it.workflow = workflow
      }
  }
}
