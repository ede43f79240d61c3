/*
 * Builds CancellationViewModel through a CancellationComponent. The component is assembled from
 * app-wide singletons plus the ride reference wrapped in CancelArgsHolder.
 */
package cancellation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.bootstrap.BootstrapProvider
import app.inject.ApiServiceHolder
import app.payment2.PaymentServices
import app.ride3.RideReference as CancelArgs
import app.startup.AppDependencies

class CancelRideViewModelFactory(
    private val cancelArgs: CancelArgs,
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always returns a CancellationViewModel under an unchecked cast. The
     * caller must request that type, or a ClassCastException appears where the result is used.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val component = CancellationComponent.builder()
            .appDependencies(AppDependencies.get())
            .bootstrapProvider(BootstrapProvider.get())
            .paymentServices(PaymentServices.get())
            .apiServiceHolder(ApiServiceHolder.get())
            .cancelArgsHolder(CancelArgsHolder(cancelArgs))
            .build()
        val vm = component.cancellationViewModel()
        return vm as T
    }
}
