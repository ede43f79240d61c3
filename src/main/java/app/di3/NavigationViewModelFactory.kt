/*
 * Builds the single supported view model for the saved-state ViewModel machinery. Each call to
 * create assembles a new AppComponent from process-wide objects and takes the factory it exposes
 * as component. It then passes that factory the SavedStateHandle that
 * AbstractSavedStateViewModelFactory prepared from the owner and default bundle.
 */
package app.di3

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.bootstrap.BootstrapProvider
import app.clicks.EnvironmentHolder
import app.di.ServiceLocator
import app.di7.AppComponentProvider
import app.host.WorkflowViewModel
import app.location.di.LocationDependencies
import app.startup.AppDependencies
import app.update.UpdateComponent
import analytics.AnalyticsComponent
import app.dateformat.DateFormatter
import current.ride.RideRepository
import marketing.MarketingComponent
import marketing.primer.AppContainer
import userauth.UserAuthLocator

class NavigationViewModelFactory(
    owner: SavedStateRegistryOwner,
    bundle: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, bundle) {

    /**
     * A fresh component graph is built on every call, so nothing is shared between view models
     * that this factory creates.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // isAssignableFrom is true for WorkflowViewModel and for each of its supertypes, so asking
        // for ViewModel::class.java also takes this branch and gets a WorkflowViewModel.
        if (modelClass.isAssignableFrom(WorkflowViewModel::class.java)) {
            val workflowComponent = AppComponent.newBuilder()
                .setNetworkModule(AppDependencies.get())
                .setStorageModule(BootstrapProvider.get())
                .setSessionModule(DateFormatter.get())
                .setEventModule(AnalyticsComponent.get())
                .setAnalyticsModule(EnvironmentHolder.get())
                .setConfigModule(MarketingComponent.get())
                .setLocationModule(AppContainer.get())
                .setFeatureModule(UserAuthLocator.get())
                .setPaymentModule(LocationDependencies.get())
                .setRideModule(ServiceLocator.get())
                .setPushModule(UpdateComponent.get())
                .setAuthModule(AppComponentProvider.createComponent())
                .setMapModule(RideRepository.get())
                .build()
            val vmFactory = workflowComponent.component
            // This unchecked cast holds because the check above limits T to WorkflowViewModel or
            // one of its supertypes.
            return vmFactory.create(handle) as T
        }
        // Any class that is not WorkflowViewModel or a supertype of it ends here, after no
        // component has been built.
        throw IllegalStateException("Unsupported ViewModel type: $modelClass")
    }
}
