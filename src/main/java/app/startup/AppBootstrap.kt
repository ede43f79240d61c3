/*
 * Runs startup once per ordinary process and does nothing in a ProcessPhoenix restart process.
 * Otherwise it calls the caller's onCreate callback, sets the coroutine debug property, builds an
 * Environment from the configuration, applies the maps fix and then starts services. In
 * startServices, initialize runs before the singletons are read through their get() calls, so the
 * order of these steps matters. The session refresh is launched in the background and not awaited,
 * so start2 can return before the refresh finishes.
 */
package app.startup

import android.app.Application
import app.auth2.AuthStore
import app.clicks.Environment
import app.clicks.createEnvironment
import app.config2.ApiEndpoint
import app.config2.AppConfiguration
import app.config2.EnvironmentConfig
import app.core.di.ServiceLocator
import app.fcm2.FcmTokenSyncProvider
import app.logging.Logger
import app.startup.AppComponentsKt.initialize
import app.startup.MapsBugFixKt.applyMapsBugFix
import app.ui.util.PreferencesProvider
import com.jakewharton.processphoenix.ProcessPhoenix
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs the application startup sequence.
 */
class AppBootstrap {
    /**
     * Starts the application services according to the provided configuration.
     */
    fun start2(application: Application, appConfiguration: AppConfiguration, onCreate: () -> Unit) {
        // Skip initialization inside ProcessPhoenix's restart process
        if (ProcessPhoenix.isPhoenixProcess(application)) return
        onCreate()
        // kotlinx.coroutines reads this property when its debug support first loads, so it is set
        // before the launch in startServices.
        enableCoroutineDebug()
        // The fields come from three nested parts of the configuration (settings,
        // environmentConfig and environment), and only apiHost comes from the separate endpoint.
        val environment = buildConfig(
            application,
            appConfiguration.config,
            appConfiguration.apiEndpoint
        )
        applyMapsBugFix(application)
        startServices(application, environment, appConfiguration)
    }

    private fun startServices(
        application: Application,
        environment: Environment,
        appConfiguration: AppConfiguration
    ) {
        // This runs before the provider and locator get() calls below.
        initialize(application, environment, appConfiguration)

        Logger.setSink(PreferencesProvider.getPreferences())

        FcmTokenSyncProvider.get().tokenSync.start()

        ServiceLocator.get().inboxService.start()

        // The scope is created inline and kept nowhere, so nothing cancels or awaits this refresh.
        CoroutineScope(Dispatchers.Default).launch {
            AuthStore.get().authState.refreshSession()
        }
    }

    /**
     * Enables coroutine debugging for better crash reports and stack traces.
     */
    private fun enableCoroutineDebug() {
        System.setProperty("kotlinx.coroutines.debug", "on")
    }

    /**
     * Builds the Environment object from the provided app configuration.
     */
    private fun buildConfig(
        application: Application,
        environmentConfig: EnvironmentConfig,
        apiEndpoint: ApiEndpoint
    ) = createEnvironment(
        context = application,
        appName = environmentConfig.settings.name,
        appVersion = environmentConfig.environmentConfig.name,
        appBuild = environmentConfig.environment.name,
        firebaseRealtimeDatabaseUrl = environmentConfig.settings.databaseUrl,
        clientSecret = environmentConfig.environmentConfig.secret,
        clientIdentifier = environmentConfig.environment.identifier,
        optionalLabel = environmentConfig.settings.optionalLabel,
        appLinkHost = environmentConfig.environmentConfig.appLinkHost,
        paymentPublishableKey = environmentConfig.environment.publishableKey,
        apiHost = apiEndpoint.host
    )
}
