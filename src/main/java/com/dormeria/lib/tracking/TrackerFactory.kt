/*
 * Holds the current tracking destination and switches it between Firebase and logging as the
 * tracking status changes. Every Tracker it creates gets the same reference. Until the first
 * status arrives, events go to the logging destination.
 */
package com.dormeria.lib.tracking

import com.google.firebase.analytics.FirebaseAnalytics
import com.dormeria.lib.tracking.destination.EventValidator
import com.dormeria.lib.tracking.destination.FirebaseTrackingDestination
import com.dormeria.lib.tracking.destination.LoggingTrackingDestination
import com.dormeria.lib.tracking.destination.TrackingDestination
import com.dormeria.lib.tracking.event.Screen
import java.util.concurrent.atomic.AtomicReference

class TrackerFactory internal constructor(
    firebaseAnalytics: FirebaseAnalytics,
    trackingConfiguration: TrackingConfiguration,
    eventValidator: EventValidator
) {
    private val destination = AtomicReference(LoggingTrackingDestination as TrackingDestination)

    init {
        // The subscription is kept for the factory's whole life, so every status emission switches
        // the destination.
        @Suppress("CheckResult") trackingConfiguration
            .trackingStatus
            .doOnNext { status ->
                if (status == TrackingStatus.Active) {
                    firebaseAnalytics.setAnalyticsCollectionEnabled(true)
                    destination.set(FirebaseTrackingDestination(firebaseAnalytics, eventValidator))
                } else {
                    firebaseAnalytics.setAnalyticsCollectionEnabled(false)
                    destination.set(LoggingTrackingDestination)
                }
            }.subscribe()
    }

    fun <T : Screen> getTracker(screen: T): Tracker<T> {
        return Tracker(destination, screen)
    }
}
