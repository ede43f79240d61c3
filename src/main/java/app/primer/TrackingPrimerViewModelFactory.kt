package app.primer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.ServiceLocator
import app.inject.ApiServiceHolder
import app.startup.AppDependencies

/**
 * Builds a new component on every call from the AppDependencies, ServiceLocator and
 * ApiServiceHolder instances and returns its viewModel. modelClass is never read, so the result is
 * cast to whatever type the caller asked for.
 */
object TrackingPrimerViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DaggerPrimerComponent.builder()
            .appDependencies(AppDependencies.get())
            .serviceLocator(ServiceLocator.get())
            .apiService(ApiServiceHolder.get())
            .build()
            .viewModel() as T
    }
}
