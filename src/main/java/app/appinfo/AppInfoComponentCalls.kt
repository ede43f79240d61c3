package app.appinfo

import app.bootstrap.BootstrapProvider
import app.config2.AppEnvironment
import app.feature.referral.Component
import app.inject.ApiServiceHolder
import app.referrals.ui.ReferralsPromptViewModel2
import app.startup.AppDependencies

// AppInfoComponent's builder and component under the names the view model factories use.

internal fun AppInfoComponent.Builder.appDependencies(dependencies: AppDependencies) = coreDeps(dependencies)

internal fun AppInfoComponent.Builder.bootstrapProvider(provider: BootstrapProvider) = userDeps(provider)

internal fun AppInfoComponent.Builder.appName(appName: AppName) = appName(appName)

internal fun AppInfoComponent.Builder.appEnvironment(environment: AppEnvironment) = rideModule(environment)

/** The referral preferences and flags component. */
internal fun AppInfoComponent.Builder.logger(holder: Component) = prefsDeps(holder)

internal fun AppInfoComponent.Builder.apiService(service: ApiServiceHolder) = rideDeps(service)

/** The referrals screen's view model. */
internal fun AppInfoComponentHolder.referrals(): AppViewModel = appViewModel()

/** The referral prompt's view model. */
internal fun AppInfoComponentHolder.referralsPrompt(): ReferralsPromptViewModel2 = referralsViewModel()
