/*
 * Serves as the Application entry point. Outside the ProcessPhoenix restart process, it turns on
 * coroutine debug mode and builds an Environment from string resources. It then runs the map
 * workaround and bootstrap. bootstrap must build the dependency graph before anything reads
 * BaseComponent or MarketingComponent. The one subscription it starts is kept in disposables and
 * cleared in onTerminate.
 */
package com.dormeria

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication

import com.dormeria.lib.environment.Environment
import com.dormeria.lib.environment.createEnvironment
import com.dormeria.lib.logger.Logger
import com.dormeria.marketing.MarketingComponent
import com.dormeria.utils.detectLoggingDestination
import com.jakewharton.processphoenix.ProcessPhoenix

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class IokiApp : MultiDexApplication() {

    private val disposables = CompositeDisposable()

    override fun onCreate() {
        // Skip initialization in the ProcessPhoenix restart process
        if (ProcessPhoenix.isPhoenixProcess(this)) return

        super.onCreate()

        // Set first, before bootstrap, so any coroutine code that bootstrap starts already sees
        // the debug property.
        enableCoroutinesDebugMode()
        val environment = getEnvironment()
        fixGoogleMapsBug(this)
        bootstrap(environment)
    }

    private fun enableCoroutinesDebugMode() {
        System.setProperty("kotlinx.coroutines.debug", "on")
    }

    override fun onTerminate() {
        super.onTerminate()
        // Disposes the language-update subscription that bootstrap added to disposables.
        disposables.clear()
    }

    private fun bootstrap(environment: Environment) {
        // The light theme is forced in every environment except Staging, as isNotIokiDebug shows.
        if (environment.isNotIokiDebug())
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // This must come first: the lines below read BaseComponent.instance and
        // MarketingComponent.instance, and createAppComponent is what assigns both.
        createAppComponent(this, environment)
        Logger.deliverTo(detectLoggingDestination())

        // Update the user language.
        disposables += BaseComponent.instance.languageUpdater().updateLanguage().subscribe()

        BaseComponent.instance.fcmTokenUpdater().start()

        // Run any marketing actions on application start
        MarketingComponent.instance.marketingManager().onAppStart()
    }

    /**
     * It passes resource IDs rather than strings, one for each of staging, demo and production per
     * setting, and leaves the choice of variant to createEnvironment.
     */
    private fun getEnvironment(): Environment = createEnvironment(
        context = this,
        clientIdentifierStaging = R.string.ioki_client_identifier_staging,
        clientIdentifierDemo = R.string.ioki_client_identifier_demo,
        clientIdentifierProd = R.string.ioki_client_identifier_production,
        clientSecretStaging = R.string.ioki_client_secret_staging,
        clientSecretDemo = R.string.ioki_client_secret_demo,
        clientSecretProd = R.string.ioki_client_secret_production,
        firebaseRealtimeDatabaseUrlStaging = R.string.firebase_realtime_database_url_staging,
        firebaseRealtimeDatabaseUrlDemo = R.string.firebase_realtime_database_url_demo,
        firebaseRealtimeDatabaseUrlProd = R.string.firebase_realtime_database_url_production,
        appLinkHostStaging = R.string.app_link_host_staging,
        appLinkHostDemo = R.string.app_link_host_demo,
        appLinkHostProd = R.string.app_link_host_production
    )
}
