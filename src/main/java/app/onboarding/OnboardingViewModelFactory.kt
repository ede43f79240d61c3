package app.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.startup.AppDependencies
import userauth.UserAuthLocator

object OnboardingViewModelFactory : ViewModelProvider.Factory {
    /**
     * modelClass is ignored. Each call builds a new component, so this only suits
     * OnboardingViewModel requests.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        OnboardingComponent.builder()
            .appDependencies(AppDependencies.dependencies)
            .userComponent(UserAuthLocator.userComponent)
            .build()
            .viewModel as T
}
