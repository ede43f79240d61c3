/*
 * Provides Dagger singletons for tracking: the FirebaseAnalytics for the application, a
 * configuration built from the bootstrap and user profile repositories, and a TrackerFactory wired
 * to both.
 */
package com.dormeria.lib.tracking

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import com.dormeria.lib.tracking.destination.FirebaseEventValidator
import com.dormeria.plugins.bootstrap.BootstrapRepository
import com.dormeria.plugins.userprofile.UserProfileRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal class TrackingModule {
    @Provides @Singleton
    internal fun provideTrackingConfiguration(
        bootstrapRepository: BootstrapRepository,
        userProfileRepository: UserProfileRepository
    ): TrackingConfiguration {
        return DefaultTrackingConfiguration(bootstrapRepository, userProfileRepository)
    }

    @Provides @Singleton
    internal fun provideTrackerFactory(
        firebaseAnalytics: FirebaseAnalytics,
        trackingConfiguration: TrackingConfiguration
    ): TrackerFactory {
        // As a singleton, the factory subscribes to the tracking status once per component, and
        // its destination switch is shared by all the trackers it returns.
        return TrackerFactory(firebaseAnalytics, trackingConfiguration, FirebaseEventValidator())
    }

    @Provides @Singleton
    internal fun provideFirebaseAnalytics(application: Application): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(application)
    }
}
