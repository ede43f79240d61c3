/*
 * Creates the manage-account view model for a ViewModelProvider: it builds AppComponent from the
 * same process-wide holders, then passes the stored redirection to create on the object that
 * manageSelvaTecAccount returns.
 */
package app.di6

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.inject.ApiServiceHolder
import app.config2.AppEnvironment
import app.payment2.PaymentServices
import app.startup.AppDependencies
import app.time.TimeComponent
import feature.selvatec.account.PaymentMethodType

/**
 * redirection is fixed per factory instance, so every view model this factory creates gets the
 * same PaymentMethodType.
 */
internal class ManageSelvaTecAccountViewModelFactory(
    private val redirection: PaymentMethodType,
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored; the caller must request the type that create returns.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = AppComponent.builder()
            .appDependencies(AppDependencies.holder)
            .paymentServices(PaymentServices.holder)
            .appEnvironment(AppEnvironment.holder)
            .apiServiceHolder(ApiServiceHolder.get())
            .timeComponent(TimeComponent.holder)
            .build()
            .manageSelvaTecAccount()
            .create(redirection)

        return viewModel as T
    }
}
