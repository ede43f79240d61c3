/*
 * Creates the account screen's view model through a component wired with the shared service
 * holders.
 */
package account.manage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.bootstrap.BootstrapProvider
import app.di.ServiceLocator
import app.inject.ApiServiceHolder
import app.payment2.PaymentServices
import app.startup.AppDependencies
import app.time.TimeComponent

class ManageAccountViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A new component is built on every create call, taking the current instance from each get
        // accessor.
        val appComponent =
            ManageAccountComponent.builder()
                .serviceLocator(ServiceLocator.get())
                .coreServiceLocator(app.core.di.ServiceLocator.get())
                .appDependencies(AppDependencies.get())
                .paymentServices(PaymentServices.get())
                .apiServiceHolder(ApiServiceHolder.get())
                .bootstrapProvider(BootstrapProvider.get())
                .timeComponent(TimeComponent.get())
                .build()
        // modelClass is ignored, so the cast fits only requests for the component's view model
        // type.
        return appComponent.viewModel() as T
    }
}
