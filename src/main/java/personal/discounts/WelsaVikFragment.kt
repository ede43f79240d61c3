/*
 * Shows the personal discounts screen as a Compose view inside a fragment and reacts to a
 * DiscountViewModel built by PersonalDiscountsViewModelFactory. Observation starts in
 * onViewCreated, once onCreateView has produced the content. Payment method lists open a selection
 * dialog whose choice goes back to confirmPayment. Pricing results report completion to the target
 * fragment, and payment state values drive navigation.
 */
package personal.discounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import state.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import analytics.logEvent
import app.analytics.events.PassesBackCtaTap
import app.analytics.events.PassesScreen
import app.compose.createComposeViewWithState
import app.compose.rememberNoOpState
import app.navigator.navigator
import app.resources3.ResourceIds
import app.ui.base.BaseBindingFragment
import binding.bindObservable
import composables.TopAppBar

class WelsaVikFragment: Fragment() {

  /**
   * Scoped to this fragment, so the component is built once per fragment instance and kept across
   * configuration changes.
   */
  private val viewModelLazy by viewModels<DiscountViewModel> { PersonalDiscountsViewModelFactory }

  private val viewModel get() = viewModelLazy

  companion object {
    /**
     * The caller becomes the target fragment, which the pricing observer casts to Callback; the
     * where clause makes that cast hold at compile time.
     */
    fun <C> newInstance(callback: C): WelsaVikFragment
      where C : BaseBindingFragment<*>, C : Callback {
      val fragment = WelsaVikFragment()
      fragment.apply {
        setTargetFragment(callback, 0)
      }
      return fragment
    }

    /** [newInstance] under the name the payments screen calls. */
    fun <C> create(callback: C): WelsaVikFragment where C : BaseBindingFragment<*>, C : Callback = newInstance(callback)
  }

  interface Callback {
    fun onDiscountDone()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    logEvent(PassesScreen)
    observeViewModel(viewModel)
  }

  private fun observeViewModel(viewModel: DiscountViewModel) {
    // Each emitted list opens the dialog, and the user's selected discount and method go to
    // confirmPayment together with this fragment.
    bindObservable(this, viewModel.paymentMethods) { items ->
      showPaymentMethodDialog(
        fragment = this,
        dialogData = items
      ) { ud -> viewModel.confirmPayment(ud.selectedDiscount, ud.paymentMethod, this) }
    }
    // A pricing value calls navigator(this).onResume() first and then tells the target that the
    // discount is done.
    bindObservable(this, viewModel.pricing) {
      navigator(this).onResume()
      (targetFragment as Callback).onDiscountDone()
    }
    bindObservable(this, viewModel.paymentState, navigator(this)::navigateTo)
  }

  /**
   * The back action makes the same onResume call as the pricing observer but does not call
   * onDiscountDone; false is given as the loading flag's initial value.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = createComposeViewWithState(
    createScaffoldState = { rememberNoOpState() },
    BodyContent = { _, scaffoldState ->
      WelsaVikContent(
        scaffoldState = scaffoldState,
        viewModel = viewModel,
        errors = viewModel.messages
      )
    },
    TopAppBar = {
      TopAppBar(
        title = stringResource(ResourceIds.personal_discounts_title),
        loading = viewModel.loading.observeAsState(false).value,
        navigate = {
          logEvent(PassesBackCtaTap)
          navigator(this).onResume()
        }
      )
    }
  )
}
