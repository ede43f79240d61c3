/*
 * Builds an event from its screen and sends it to whatever destination the shared reference holds
 * at call time, so later switches reach existing trackers.
 */
package com.dormeria.lib.tracking

import com.dormeria.lib.tracking.destination.TrackingDestination
import com.dormeria.lib.tracking.event.Event
import com.dormeria.lib.tracking.event.Screen
import java.util.concurrent.atomic.AtomicReference

class Tracker<T : Screen> internal constructor(
    private val destination: AtomicReference<TrackingDestination>,
    private val screen: T
) {
    operator fun invoke(block: T.() -> Event) {
        destination.get().track(block(screen))
    }
}
