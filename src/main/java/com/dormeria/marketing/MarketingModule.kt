/*
 * Dagger bindings for the marketing feature. A single adapter built over the Application is shared
 * by the initialize and deinitialize actions. The enable check and the configuration action both
 * combine the bootstrap and user-profile repositories with the context's isMarketingSdkEnabled
 * flag. The singleton manager is assembled from the configuration, initialize, deinitialize, token
 * and message actions, starting in State.Idle. Its logout listener is the same singleton that is
 * also contributed to the LogoutListener set, and the qualified FCM receiver forwards to that
 * manager.
 */
package com.dormeria.marketing

import android.app.Application
import android.content.Context

import com.dormeria.api.service.IokiService
import com.dormeria.lib.fcm.messaging.receiver.FcmMessagingReceiver
import com.dormeria.lifecycle.LogoutListener
import com.dormeria.marketing.action.DefaultDeinitializeMarketingAction
import com.dormeria.marketing.action.DefaultGetMarketingConfigurationAction
import com.dormeria.marketing.action.DefaultInitializeMarketingAction
import com.dormeria.marketing.action.DefaultIsMarketingEnabledAction
import com.dormeria.marketing.action.DefaultMessageReceivedAction
import com.dormeria.marketing.action.DefaultNewTokenAction
import com.dormeria.marketing.action.DefaultSetMarketingForUserAction
import com.dormeria.marketing.action.DeinitializeMarketingAction
import com.dormeria.marketing.action.GetMarketingConfigurationAction
import com.dormeria.marketing.action.InitializeMarketingAction
import com.dormeria.marketing.action.IsMarketingEnabledAction
import com.dormeria.marketing.action.MessageReceivedAction
import com.dormeria.marketing.action.NewTokenAction
import com.dormeria.marketing.action.SetMarketingForUserAction
import com.dormeria.plugins.bootstrap.BootstrapRepository
import com.dormeria.plugins.userprofile.UserProfileRepository

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import javax.inject.Singleton

@Module
class MarketingModule {
    /**
     * Singleton scope keeps initialize and deinitialize working on one adapter instance, so
     * settings written by one are the ones the other clears.
     */
    @Provides
    @Singleton
    internal fun provideAirshipMarketingAdapter(application: Application): AirshipMarketingAdapter =
        DefaultAirshipMarketingAdapter(application)

    /**
     * Unscoped, so each injection builds a new action; isMarketingSdkEnabled is read once from the
     * context here, not on every invoke.
     */
    @Provides
    internal fun provideIsMarketingEnabledAction(
        bootstrapRepository: BootstrapRepository,
        userProfileRepository: UserProfileRepository,
        context: Context
    ): IsMarketingEnabledAction =
        DefaultIsMarketingEnabledAction(
            bootstrapRepository = bootstrapRepository,
            userProfileRepository = userProfileRepository,
            marketingSdkEnabled = context.isMarketingSdkEnabled
        )

    /**
     * Shares the singleton adapter with the deinitialize action below.
     */
    @Provides
    internal fun provideInitializeMarketingAction(
        airshipMarketingAdapter: AirshipMarketingAdapter
    ): InitializeMarketingAction =
        DefaultInitializeMarketingAction(
            airshipMarketingAdapter = airshipMarketingAdapter
        )

    @Provides
    internal fun provideDeinitializeMarketingAction(
        airshipMarketingAdapter: AirshipMarketingAdapter
    ): DeinitializeMarketingAction =
        DefaultDeinitializeMarketingAction(
            airshipMarketingAdapter = airshipMarketingAdapter
        )

    /**
     * Takes the same inputs as the enable check, including the SDK flag captured at construction
     * time.
     */
    @Provides
    internal fun provideGetMarketingConfigurationAction(
        bootstrapRepository: BootstrapRepository,
        userProfileRepository: UserProfileRepository,
        context: Context
    ): GetMarketingConfigurationAction =
        DefaultGetMarketingConfigurationAction(
            bootstrapRepository = bootstrapRepository,
            userProfileRepository = userProfileRepository,
            marketingSdkEnabled = context.isMarketingSdkEnabled
        )

    /**
     * Unscoped; each injection gets a new action bound to the Application.
     */
    @Provides
    internal fun provideNewTokenAction(application: Application): NewTokenAction =
        DefaultNewTokenAction(application)

    @Provides
    internal fun provideMessageReceivedAction(application: Application): MessageReceivedAction =
        DefaultMessageReceivedAction(application)

    /**
     * The qualifier separates this receiver from any other FcmMessagingReceiver binding; as a
     * singleton it holds the one shared manager.
     */
    @Provides
    @Singleton
    @MarketingMessagingReceiver
    internal fun provideMarketingFirebaseMessagingService(marketingManager: MarketingManager): FcmMessagingReceiver =
        MarketingFirebaseMessagingService(marketingManager = marketingManager)

    /**
     * Declared without internal, unlike the other providers; it depends on the singleton manager.
     */
    @Provides
    fun provideSetMarketingForUserAction(
        iokiService: IokiService,
        marketingManager: MarketingManager
    ): SetMarketingForUserAction =
        DefaultSetMarketingForUserAction(
            iokiService = iokiService,
            marketingManager = marketingManager
        )

    /**
     * One manager for the whole graph, so its state, beginning at Idle, is shared by every
     * consumer, including the FCM receiver and the set-marketing action.
     */
    @Provides
    @Singleton
    internal fun provideMarketingManager(
        getMarketingConfiguration: GetMarketingConfigurationAction,
        initializeMarketingAction: InitializeMarketingAction,
        deinitializeMarketingAction: DeinitializeMarketingAction,
        newTokenAction: NewTokenAction,
        messageReceivedAction: MessageReceivedAction,
        logoutListener: MarketingManagerLogoutListener
    ): MarketingManager =
        DefaultMarketingManager(
            getMarketingConfiguration = getMarketingConfiguration,
            initializeMarketingAction = initializeMarketingAction,
            deinitializeMarketingAction = deinitializeMarketingAction,
            newTokenAction = newTokenAction,
            messageReceivedAction = messageReceivedAction,
            state = DefaultMarketingManager.State.Idle,
            onLogout = logoutListener
        )

    /**
     * Adds the same singleton listener to the multibound LogoutListener set, so logout handling
     * that walks the set reaches the instance the manager was built with.
     */
    @Provides
    @IntoSet
    @Singleton
    internal fun provideLogoutListener(marketingManagerLogoutListener: MarketingManagerLogoutListener): LogoutListener =
        marketingManagerLogoutListener

    /**
     * Singleton scope is what makes the manager and the LogoutListener set receive one instance;
     * unscoped, each would get its own listener.
     */
    @Provides
    @Singleton
    internal fun provideMarketingManagerLogoutListener(): MarketingManagerLogoutListener =
        MarketingManagerLogoutListener()
}
