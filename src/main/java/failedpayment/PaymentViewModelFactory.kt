/*
 * Builds a PaymentComponent from six dependencies, five taken from static get() calls and one
 * newly created by AppComponentFactory, and hands back the object that component provides as the
 * requested view model.
 */
package failedpayment

import address.AddressFormatterHolder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.bootstrap.BootstrapProvider
import app.di5.AppComponentFactory
import app.payment2.PaymentServices
import app.startup.AppDependencies
import app.time.TimeComponent

/** The failed-payment screen's view model factory: a new payment component for each view model. */
class PaymentViewModelFactory : ViewModelProvider.Factory {
    /**
     * modelClass is never read: every request returns formatter() of the freshly built component,
     * cast unchecked to T, so callers must ask only for the class that formatter() returns.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PaymentComponent.builder()
            .setAppComponent(AppDependencies.get())
            .setNetworkComponent(BootstrapProvider.get())
            .setUiComponent(PaymentServices.get())
            .setNavigationModule(AppComponentFactory.createAppComponent())
            .setAnalyticsComponent(TimeComponent.get())
            .setRepositoryComponent(AddressFormatterHolder.get())
            .build()
            .formatter() as T
}
