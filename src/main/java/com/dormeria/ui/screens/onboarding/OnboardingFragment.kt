/*
 * Shows the onboarding screen as Compose content and ends the onboarding workflow once the view
 * model signals it is done. Both the continue button and the back button call onContinueClicked,
 * so the user cannot leave this screen any other way. Completion reaches the fragment only through
 * actionDone, which is bound in onViewCreated and then finishes the workflow through the
 * navigator. Two strategies and the navigation drawer are switched off while this fragment is
 * shown.
 */
package com.dormeria.ui.screens.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dormeria.dagger.component.AppComponent
import com.dormeria.lib.navigator.getNavigator
import com.dormeria.ui.screens.BackPressSupport
import com.dormeria.ui.screens.DrawerBehaviorOverride
import com.dormeria.ui.screens.StrategyOverrides
import com.dormeria.ui.screens.strategies.IokiStrategy
import com.dormeria.utils.binding.bind

class OnboardingFragment :
    Fragment(),
    BackPressSupport,
    StrategyOverrides,
    DrawerBehaviorOverride {

    /**
     * Built on first use with the app-wide factory and scoped to this fragment, so it survives
     * configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            AppComponent.instance.viewModelFactory
        ).get(OnboardingViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { OnboardingContent { viewModel.onContinueClicked() } }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViewModel(viewModel)
        super.onViewCreated(view, savedInstanceState)
    }

    private fun bindViewModel(viewModel: OnboardingViewModel) = viewModel.run {
        // This is the only path to finishWorkflow, so nothing leaves onboarding until the view
        // model emits actionDone.
        bind(actionDone) {
            getNavigator().finishWorkflow()
        }
    }

    /**
     * Returns true so the back press is consumed, and it is treated exactly like a continue tap.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onContinueClicked()
        return true
    }

    companion object {
        fun newInstance() = OnboardingFragment()
    }

    override val disabledStrategies = listOf(
        IokiStrategy.TermsOfService,
        IokiStrategy.Unauthorized,
    )
    override val drawerLayoutEnabled: Boolean = false
}
