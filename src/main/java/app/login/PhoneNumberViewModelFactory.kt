/*
 * A ViewModelProvider factory that builds the login component from the app-wide holders. It
 * returns that component's loginState cast to the requested type, without checking modelClass.
 */
package app.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.config2.AppEnvironment
import app.di2.PhoneVerificationComponentFactory
import app.inject.ApiServiceHolder
import app.startup.AppDependencies

internal object PhoneNumberViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return LoginComponentFactory.builder()
            .setConfigModule(AppEnvironment.get())
            .setAppComponent(AppDependencies.get())
            .setPhoneModule(ApiServiceHolder.get())
            .setCaptchaComponent(PhoneVerificationComponentFactory.create())
            .build()
            .loginState as T
    }
}
