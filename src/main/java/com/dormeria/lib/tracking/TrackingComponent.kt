/*
 * Exposes tracking objects through a global instance that must be assigned before first use.
 */
package com.dormeria.lib.tracking

interface TrackingComponent {
    companion object {
        lateinit var instance: TrackingComponent
    }

    fun trackerFactory(): TrackerFactory
    fun trackingConfiguration(): TrackingConfiguration
}
