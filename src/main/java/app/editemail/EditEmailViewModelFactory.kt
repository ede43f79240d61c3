/*
 * Builds the edit-email view model by assembling a new DaggerOnboardingComponent from session,
 * app-wide and bootstrap dependencies on every create call, ignoring modelClass and casting the
 * component's viewModel to T.
 */
package app.editemail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.bootstrap.BootstrapProvider
import app.session.sessionComponent
import app.startup.AppDependencies

object EditEmailViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DaggerOnboardingComponent.builder()
            .setViewModelModule(sessionComponent())
            .setCoreModule(AppDependencies.get())
            .setNetworkModule(BootstrapProvider.get())
            .build().viewModel as T
    }
}
