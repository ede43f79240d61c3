/*
 * Supplies view models to ViewModelProvider by assembling DaggerRideComponent from singleton
 * dependencies fetched through their get() accessors.
 */
package app.injection2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.bootstrap.BootstrapProvider
import app.di.ServiceLocator
import app.inject.ApiServiceHolder
import app.startup.AppDependencies
import marketing.MarketingComponent

object UserPrivacyViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Every call builds a new component and returns its sessionViewModel, whatever modelClass
        // asks for. The cast to T is unchecked, so callers must request that view model's type.
        return DaggerRideComponent.builder()
            .appDependencies(AppDependencies.get())
            .bootstrapProvider(BootstrapProvider.get())
            .apiServiceHolder(ApiServiceHolder.get())
            .marketingComponent(MarketingComponent.get())
            .serviceLocator(ServiceLocator.get())
            .build().sessionViewModel() as T
    }
}
