/*
 * Hosts the credits screen as Compose content whose view model is built through the app router.
 * After the view exists it logs the screen event and binds the view model's navigation,
 * payment-method and submitted streams. Payment methods open a list dialog whose pick starts a
 * purchase, and submission goes back. The fragment must come from newInstance, because the content
 * casts its target fragment to Callback.
 */
package credits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import resources.R
import app.ui.base.BaseBindingFragment
import analytics.logEvent
import app.analytics.events.BuyCreditBackCtaTap
import app.analytics.events.BuyCreditsScreen
import app.analytics.events.DialogPaymentBuyCCancelCtaTapEvent
import app.analytics.events.DialogPaymentBuyCConfirmCtaTapEvent
import app.component.MainComponent
import app.widget.showListDialog
import binding.bindObservable
import composables.TopAppBar
import composeview.createComposeViewWithState
import composeview.rememberComposeViewState
import state.observeAsState
import text2.TextRef
import widget.navigator

public class CreditsFragment() : Fragment() {

  /**
   * Lazy, so the view model is resolved on first use and scoped to this fragment, with the router
   * as the factory.
   */
  private val viewModel: CreditsViewModel by lazy {
    ViewModelProvider(this,
      MainComponent.get().router).get(CreditsViewModel::class.java)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The trailing lambda reports added credits to the target fragment, so it needs a target that
    // implements Callback.
    return createComposeViewWithState(
      fragment = this,
      content = { _, scaffoldState ->
        CreditsContent(
          viewModel = viewModel,
          scaffoldState = scaffoldState,
          errors = viewModel.errorMessage,
          messages = viewModel.message,
          onViewClicked = remember {
            { event: ClickEvent -> viewModel.handleClickEvent(event) }
          }) { (targetFragment as Callback).onCreditsAdded() }
      },
      stateFactory = { rememberComposeViewState() },
      topBar = {
        TopAppBar(
          title = stringResource(R.string.credits),
          isBusy = viewModel.working.observeAsState(false).value,
          onAddCardClicked = { viewModel.handleClickEvent(ClickEvent.OnBackPressed) }
        )
      }

    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    logEvent(BuyCreditsScreen.INSTANCE)
    // Bound here rather than in onCreateView so that observers attach once the view exists.
    viewModel.observeViewModel()
  }

  /**
   * An extension on the view model, so navigation, paymentMethods and submitted resolve as its
   * members.
   */
  private fun CreditsViewModel.observeViewModel() {
    bindObservable(navigation, navigator::navigateTo)
    // Each emission opens a dialog; a pick logs the confirm tap and buys with the method's id and
    // package id, while dismissal only logs cancel.
    bindObservable(paymentMethods) { methods ->
      showListDialog(
          title = TextRef.fromResource(R.string.credits_payment_method_title),
          items = methods,
          itemText = { it.name() },
          onItemClick = { paymentMethod ->
            logEvent(DialogPaymentBuyCConfirmCtaTapEvent)
            viewModel.purchaseCreditPackage(paymentMethod.id(), paymentMethod.packageId(), this@CreditsFragment)
          },
          onDismissRequest = {
            logEvent(DialogPaymentBuyCCancelCtaTapEvent)
          })
    }

    // On submission, logs the back tap and triggers the activity's back handling.
    bindObservable(submitted) {
      logEvent(BuyCreditBackCtaTap)
      requireActivity().onBackPressed()
    }
  }


  public interface Callback {

    public fun onCreditsAdded()
  }

  public companion object {

    /**
     * The bounds require the caller to be both a BaseBindingFragment and a Callback; it is stored
     * as the target fragment with request code 0.
     */
    public fun <C> newInstance(callback: C): CreditsFragment where C : BaseBindingFragment<*>, C : Callback {
      val fragment = CreditsFragment()
      fragment.setTargetFragment(callback, 0)
      return fragment
    }

    /** [newInstance] under the name the payments screen calls. */
    public fun <C> create(callback: C): CreditsFragment where C : BaseBindingFragment<*>, C : Callback = newInstance(callback)
  }



}
