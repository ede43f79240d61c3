/*
 * Turns an Environment into the dependency graph. Each module gets its settings from the
 * environment's fields: base URL, client credentials, Firebase database URL and Stripe key. The
 * one built component is then stored as the instance of fifteen component interfaces, so every
 * feature reaches the same graph through the interface it depends on. Two small helpers decide the
 * light-theme rule used by IokiApp and the environment label passed to AppModule2.
 */
package com.dormeria

import android.app.Application

import com.dormeria.api.service.IokiServiceConfigurationModule
import com.dormeria.dagger.AppModule2
import com.dormeria.dagger.StripeConfigModule
import com.dormeria.dagger.component.AppComponent
import com.dormeria.dagger.component.DaggerAppComponent
import com.dormeria.dagger.module.LanguageComponent
import com.dormeria.domain.payment.actions.PaymentActionsComponent
import com.dormeria.domain.ride.actions.RideActionsComponent
import com.dormeria.domain.user.actions.UserActionsComponent
import com.dormeria.lib.environment.Environment
import com.dormeria.lib.environment.EnvironmentComponent
import com.dormeria.lib.environment.EnvironmentModule
import com.dormeria.lib.errorlogging.ErrorLoggingComponent
import com.dormeria.lib.incidents.dagger.IncidentModule
import com.dormeria.lib.navigation.drawer.DrawerComponent
import com.dormeria.lib.places.dagger.PlacesComponent
import com.dormeria.lib.product.ProductComponent
import com.dormeria.lib.product.picker.dagger.ProductPickerComponent
import com.dormeria.lib.tracking.TrackingComponent
import com.dormeria.marketing.MarketingComponent
import com.dormeria.plugins.firebase.FirebaseModule
import com.dormeria.plugins.ride.RideModule
import com.dormeria.ui.screens.onboarding.OnboardingComponent

import se.gustavkarlsson.koptional.Absent
import se.gustavkarlsson.koptional.Optional
import se.gustavkarlsson.koptional.toOptional

/**
 * Returns true when the current environment is not set to Iokis internal Debug environment.
 *
 * Note: This may return true if this is Debug build using non production environments other than Staging. e.g. this
 * could be Demo environment.
 */
internal fun Environment.isNotIokiDebug(): Boolean {
    // The two string literals always differ, so the result depends only on the environment type.
    // For example, Staging gives false, while Demo or Production gives true.
    return this !is Environment.Staging && "com.dormeria.rmv" != "com.dormeria.passenger"
}

@Suppress("detekt.LongMethod")
fun createAppComponent(application: Application, environment: Environment) {
    // Each module takes its values from environment, except for the fixed pickup-soon duration,
    // the incident flag and the version name string.
    val appComponent = DaggerAppComponent.builder()
        .environmentModule(EnvironmentModule(environment))
        .firebaseModule(FirebaseModule(environment.firebaseRealtimeDatabaseUrl))
        .rideModule(RideModule(pickupSoonDuration = PICKUP_SOON_DURATION))
        .incidentModule(IncidentModule(false))
        .appModule2(
            AppModule2(
                application = application,
                environmentText = calculateEnvironmentText(environment)
            )
        )
        .stripeConfigModule(
            StripeConfigModule(
                publishableKey = environment.stripePublishableKey
            )
        )
        .iokiServiceConfigurationModule(
            IokiServiceConfigurationModule(
                baseUrl = environment.baseUrl,
                clientIdentifier = environment.clientIdentifier,
                clientSecret = environment.clientSecret,
                androidTargetApiVersionName = "3.5.2"
            )
        )
        .build()

    // All fifteen assignments get the same object, so every interface shares one graph. They must
    // all finish before any of them is read. Calling createAppComponent again replaces all of them
    // together.
    AppComponent.instance = appComponent
    MarketingComponent.instance = appComponent
    TrackingComponent.instance = appComponent
    BaseComponent.instance = appComponent
    OnboardingComponent.instance = appComponent
    LanguageComponent.instance = appComponent
    PlacesComponent.instance = appComponent
    DrawerComponent.instance = appComponent
    ErrorLoggingComponent.instance = appComponent
    ProductPickerComponent.instance = appComponent
    PaymentActionsComponent.instance = appComponent
    UserActionsComponent.instance = appComponent
    RideActionsComponent.instance = appComponent
    EnvironmentComponent.instance = appComponent
    ProductComponent.instance = appComponent
}

/**
 * Production yields Absent, so no label is shown. Any other environment yields its name in
 * brackets; for example, an environment named Demo gives "[Demo]".
 */
private fun calculateEnvironmentText(environment: Environment): Optional<String> =
    when (environment) {
        is Environment.Production -> Absent
        else -> "[${environment.name}]".toOptional()
    }

private fun initializeStrictMode() {
}
