/*
 * Gives a tracker for a screen from the global TrackingComponent, which must be set first.
 */
@file:JvmName("TrackerFactoryKt")

package com.dormeria.lib.tracking

import com.dormeria.lib.tracking.event.Screen

fun <T : Screen> getTracker(screen: T): Tracker<T> {
    return TrackingComponent.instance
        .trackerFactory()
        .getTracker(screen)
}
