/*
 * Hosts the add-card screen by fitting window insets and observing a PaymentSheetViewModel. Its
 * streams become coroutine dialogs, message alerts, back navigation, spinner visibility and a late
 * inflation of the card input. The card widget is inflated only on state restore or when a result
 * arrives. After that, the toolbar save action passes the widget's card parameters to createCard,
 * and activity results are forwarded to the view model.
 */
package addcard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import analytics.logEvent
import app.ui.base.BaseBindingFragment
import app.ui.base.Dismissible
import binding.bindObservable
import binding.bindSingle
import app.binding2.CardMultilineBinding
import databinding.FragmentAddCreditCardBinding
import app.analytics.events.MenuCreditCardAddBackCtaTap
import app.analytics.events.MenuCreditCardAddSaveCtaTapEvent
import ext.isNotTrue
import ext.setInteractive
import ext.setVisible
import ui.insets.InsetsResult
import ui.insets.WindowInsetsHelper
import kotlinx.coroutines.launch
import app.navigator.navigator
import app.ride.di.IdResources
import app.ride.di.StyleResources
import app.resources3.ResourceIds
import util.isTouchExplorationActive

class AddCreditCardFragment : BaseBindingFragment<FragmentAddCreditCardBinding>(), Dismissible {

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddCreditCardBinding =
    FragmentAddCreditCardBinding::inflate

  /**
   * Built through the factory on first access.
   */
  private val viewModel by lazy {
    ViewModelProvider(this, AddCreditCardViewModelFactory()).get(PaymentSheetViewModel::class.java)
  }
  /**
   * Null until inflateBinding runs, so updates that arrive earlier are dropped by the safe calls.
   */
  private var binding2: CardMultilineBinding? = null
  private var busy = false

  /**
   * Logs the back tap and reports the screen as not dismissible.
   */
  override fun isDismissible(): Boolean {
    logEvent(MenuCreditCardAddBackCtaTap.INSTANCE)
    return false
  }

  override fun isEnabled(): Boolean = busy

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    viewModel.onActivityResult(requestCode, data)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val window = requireActivity().window
    val insetsHelper = WindowInsetsHelper(window)

    val appBarLayout = binding.includedBinding.appBarLayout
    // The app bar consumes the insets and the root view leaves them unchanged; apply runs once
    // both fits are registered.
    insetsHelper.fit(appBarLayout) { InsetsResult.Consumed }
    insetsHelper.fit(view) { InsetsResult.Unchanged }

    insetsHelper.apply()

    // Non-null state means the fragment is being recreated, so the card input is inflated now
    // rather than waiting for results.
    if (savedInstanceState !== null) {
      inflateBinding()
    }

    observeViewModel(viewModel)
  }

  override fun getToolbar(): Toolbar {
    return binding.includedBinding.toolbarBinding.toolbar.apply {
      setTitle(getString(ResourceIds.addCreditCardTitle))
      inflateMenu(StyleResources.addCardToolbar)
    }
  }

  private fun observeViewModel(viewModel: PaymentSheetViewModel) {
    // Each value is cast to a suspend Fragment action and run in the fragment's lifecycle scope.
    bindObservable(this, viewModel.dialogs) {
      lifecycleScope.launch {
        (it as suspend (androidx.fragment.app.Fragment) -> Unit).invoke(this@AddCreditCardFragment)
      }
    }

    // Nothing is shown without a context; otherwise the resolved text appears with one dismiss
    // button.
    bindObservable(this, viewModel.events) { event ->
      context?.let { context ->
        MaterialAlertDialogBuilder(context)
            .setMessage(event.resolve(context))
            .setNegativeButton(ResourceIds.ok) { dialog, _ -> dialog.dismiss() }
            .show()
      }
    }

    bindObservable(this, viewModel.navigation) {
      navigator.navigateBack()
    }

    bindObservable(this, viewModel.completed) { visible ->
      val spinner = binding.includedBinding.appProgressBar
      spinner.setVisible(visible)
    }

    // Refreshes the result before inflating the card input.
    bindSingle(this, viewModel.results) {
      it.refresh()
      inflateBinding()
    }

    bindObservable(this, viewModel.loading) { isBusy ->
      binding2?.cardWidget?.isEnabled = isBusy
    }
  }

  private fun inflateBinding() {
    binding2 = CardMultilineBinding.bind(binding.stub.inflate())
    // The widget is made interactive only when touch exploration is not reported active.
    if (isNotTrue(activity?.isTouchExplorationActive())) {
      binding2?.cardWidget?.setInteractive()
    }
    binding.includedBinding.toolbarBinding.toolbar.setOnMenuItemClickListener { item ->
      val menuItemId = item.itemId
      if (menuItemId == IdResources.saveCard) {
        logEvent(MenuCreditCardAddSaveCtaTapEvent.instance)
        // With no card parameters nothing is created, though the tap is still logged.
        binding2?.cardWidget?.cardParams?.let {
          viewModel.createCard(it)
        }
      }
      return@setOnMenuItemClickListener super.onOptionsItemSelected(item)
    }
  }
}
