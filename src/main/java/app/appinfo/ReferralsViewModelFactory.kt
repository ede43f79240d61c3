/*
 * Builds a new AppInfoComponent on each create call and returns its referrals() view model. The
 * component receives the shared dependencies, bootstrap provider, environment, logger and API
 * service through their accessors, plus the app name wrapped in AppName. modelClass is ignored, so
 * callers must request the matching view model type.
 */
package app.appinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.bootstrap.BootstrapProvider
import app.config2.AppEnvironment
import app.feature.referral.loggerHolder
import app.inject.ApiServiceHolder
import app.startup.AppDependencies

class ReferralsViewModelFactory(
    private val appName: String,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AppInfoComponent
            .builder()
            .appDependencies(dependencies = AppDependencies.get())
            .bootstrapProvider(provider = BootstrapProvider.get())
            .appName(appName = AppName(appName))
            .appEnvironment(environment = AppEnvironment.get())
            .logger(holder = loggerHolder())
            .apiService(service = ApiServiceHolder.get())
            .build()
            .referrals() as T
    }
}
