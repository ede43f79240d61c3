/*
 * Exposes the get-ride action through a shared instance that must be assigned before first read.
 */
package com.dormeria.domain.ride.actions

interface RideActionsComponent {

    val rideAction: GetRideAction

    companion object {

        lateinit var instance: RideActionsComponent
    }
}
