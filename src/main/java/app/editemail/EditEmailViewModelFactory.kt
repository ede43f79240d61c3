package app.editemail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.bootstrap.BootstrapProvider
import app.session2.sessionComponent
import app.startup.AppDependencies

object EditEmailViewModelFactory : ViewModelProvider.Factory {
    /**
     * Each create call builds a new component from the current session component. modelClass is
     * ignored and the result is cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DaggerOnboardingComponent.builder()
            .sessionComponent(sessionComponent())
            .appDependencies(AppDependencies.holder10.get())
            .bootstrapComponent(BootstrapProvider.companion6.get())
            .build().viewModel() as T
    }
}
