/*
 * Declares the app-wide dependency graph as a single interface of accessor methods: each method
 * hands out one shared service, formatter, repository, scheduler or configuration value. Code that
 * cannot take constructor injection reaches the graph through the static instance in the companion
 * object. createAppComponent builds the concrete graph and assigns it to that instance, so every
 * accessor here is usable only after that call.
 */
package com.dormeria

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources

import com.dormeria.api.service.IokiService
import com.dormeria.api.service.NetClientHeader
import com.dormeria.api.service.Undecorated
import com.dormeria.dagger.Computation
import com.dormeria.dagger.Device
import com.dormeria.dagger.Io
import com.dormeria.dagger.IokiEnvironment
import com.dormeria.dagger.StripePublishableKey
import com.dormeria.dagger.TokenMessagingReceiver
import com.dormeria.lib.fcm.messaging.receiver.FcmMessagingReceiver
import com.dormeria.plugins.appversionoutdated.AppVersionOutdatedProvider
import com.dormeria.plugins.authorization.AuthHeaderProvider
import com.dormeria.plugins.authorization.UserAuthRepository
import com.dormeria.plugins.bootstrap.BootstrapRepository
import com.dormeria.plugins.fcm.FcmTokenUpdater
import com.dormeria.plugins.mylocation.MyLocationProvider
import com.dormeria.plugins.notification.NotificationProvider
import com.dormeria.plugins.notification.NotificationSender
import com.dormeria.plugins.permission.PermissionRationaleSuppression
import com.dormeria.plugins.permission.PermissionRepository
import com.dormeria.plugins.permission.PermissionRequester
import com.dormeria.plugins.ride.CurrentRideRepository
import com.dormeria.plugins.ride.RideObserver
import com.dormeria.plugins.servicearea.ServiceAreaCreator
import com.dormeria.plugins.tosnotaccepted.TosNotAcceptedProvider
import com.dormeria.plugins.userlanguage.LanguageUpdater
import com.dormeria.plugins.userprofile.UserProfileRepository
import com.dormeria.plugins.vehicleposition.VehiclePositionRepository
import com.dormeria.ui.formatters.address.AddressFormatter
import com.dormeria.ui.formatters.time.TimeFormatter
import com.dormeria.ui.formatters.time.TimeRangeFormatter
import com.dormeria.utils.datetime.TimeOffsetProvider
import com.dormeria.utils.datetime.TimeProvider
import com.squareup.moshi.Moshi

import io.reactivex.Scheduler

import java.util.Locale

import se.gustavkarlsson.koptional.Optional

interface BaseComponent {
    fun context(): Context
    fun application(): Application
    fun resources(): Resources
    fun sharedPreferences(): SharedPreferences
    fun moshi(): Moshi

    fun timeProvider(): TimeProvider
    fun timeOffsetProvider(): TimeOffsetProvider

    fun timeRangeFormatter(): TimeRangeFormatter
    fun timeFormatter(): TimeFormatter
    fun addressFormatter(): AddressFormatter

    fun permissionRationaleSuppression(): PermissionRationaleSuppression
    fun notificationProvider(): NotificationProvider
    fun tosNotAcceptedProvider(): TosNotAcceptedProvider
    fun appVersionOutdatedProvider(): AppVersionOutdatedProvider
    fun notificationSender(): NotificationSender
    fun authHeaderProvider(): AuthHeaderProvider
    fun languageUpdater(): LanguageUpdater
    fun permissionRepository(): PermissionRepository
    fun bootstrapRepository(): BootstrapRepository
    fun vehiclePositionRepository(): VehiclePositionRepository
    fun myLocationProvider(): MyLocationProvider
    fun fcmTokenUpdater(): FcmTokenUpdater
    fun serviceAreaCreator(): ServiceAreaCreator
    fun userProfileRepository(): UserProfileRepository
    fun userAuthRepository(): UserAuthRepository
    fun currentRideRepository(): CurrentRideRepository
    fun iokiService(): IokiService
    @Undecorated
    fun iokiServiceUndecorated(): IokiService
    fun netClientHeader(): NetClientHeader
    fun rideObserver(): RideObserver
    fun locationPermissionRequester(): PermissionRequester

    @Computation
    fun computationScheduler(): Scheduler
    @Io
    fun ioScheduler(): Scheduler

    /**
     * This is a plain String, so the annotation alone separates it from any other String in the
     * graph; createAppComponent fills it from environment.stripePublishableKey.
     */
    @StripePublishableKey
    fun stripePublishableKey(): String

    @Device
    fun locale(): Locale

    /**
     * createAppComponent gives AppModule2 an environmentText that is Absent for Production and the
     * bracketed environment name otherwise, so callers must handle both cases.
     */
    @IokiEnvironment
    fun environmentText(): Optional<String>

    @TokenMessagingReceiver
    fun tokenMessagingReceiver(): FcmMessagingReceiver

    companion object {
        /**
         * Assigned only by createAppComponent. Reading it first throws
         * UninitializedPropertyAccessException. IokiApp.onCreate returns early in the
         * ProcessPhoenix restart process, so there it is never set.
         */
        lateinit var instance: BaseComponent
    }
}
