/*
 * Builds the LoginViewModel for PinCodeFragment by assembling a LoginComponent from app-wide
 * providers plus a PhoneAuthRequest that holds the phone number and usage, then returning the
 * component's view model.
 */
package pincode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.inject.ApiServiceHolder
import app.bootstrap.BootstrapProvider
import app.di2.PhoneVerificationComponentFactory
import app.config2.AppEnvironment
import app.core.di.ServiceLocator
import notifier.NotifierModule
import app.startup.AppDependencies
import userauth.UserAuthLocator

internal class PinCodeViewModelFactory(
    private val phoneNumber: String,
    private val usage: PinCodeFragment.Usage,
) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and casts the component's view model to T, so it only works when the
     * requested type is the type of that view model.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return LoginComponent.builder()
            .networkModule(AppEnvironment.get())
            .captchaModule(AppDependencies.get())
            .repositoryModule(UserAuthLocator.get())
            .analyticsModule(ServiceLocator.get())
            .notificationModule(BootstrapProvider.get())
            .requestModule(
                PhoneAuthRequest(phoneNumber, usage),
            )
            .pinModule(PhoneVerificationComponentFactory.create())
            .apiServiceModule(ApiServiceHolder.get())
            .loginNotifierModule(NotifierModule(ApiServiceHolder.get().service))
            .build()
            .viewModel as T
    }
}
