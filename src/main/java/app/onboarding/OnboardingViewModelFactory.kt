/*
 * Builds the onboarding view model from a component wired with app dependencies and the user auth
 * repository, whatever class is asked for, and casts it to the requested type.
 */
package app.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.startup.AppDependencies
import userauth.UserAuthLocator

object OnboardingViewModelProviderFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        OnboardingComponent.builder()
            .appDependencies(AppDependencies.get())
            .userAuthRepository(UserAuthLocator.get())
            .build()
            .createViewModel() as T
}
