package pincode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.inject.ApiServiceHolder
import app.bootstrap.BootstrapProvider
import app.di2.AppDependenciesFactory
import app.config2.AppEnvironment
import app.core.di.ServiceLocator
import network.RetrofitFactory
import app.startup.AppDependencies
import userauth.UserAuthLocator

/**
 * Builds the login view model from app-wide singletons plus this screen's phone number and usage.
 */
internal class PinCodeViewModelFactory(
    private val phoneNumber: String,
    private val usage: PinCodeFragment.Usage,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and the result is cast unchecked. A new LoginComponent is built on
        // every call.
        @Suppress("UNCHECKED_CAST")
        return LoginComponent.builder()
            .appEnvironment(AppEnvironment.getInstance())
            .appDependencies(AppDependencies.getInstance())
            .userAuth(UserAuthLocator.get())
            .serviceLocator(ServiceLocator.get())
            .bootstrap(BootstrapProvider.instance())
            .phoneAuthRequest(
                PhoneAuthRequest(phoneNumber, usage),
            )
            .factory(AppDependenciesFactory.create())
            .apiService(ApiServiceHolder.get())
            .retrofit(RetrofitFactory.get())
            .build()
            .viewModel() as T
    }
}
