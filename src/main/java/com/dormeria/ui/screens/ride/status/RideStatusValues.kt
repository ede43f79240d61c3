/*
 * Gives readable names to what the ride status streams carry: a vehicle position's coordinates and
 * optional heading, and destructuring of the edit-passengers scene into passengers, constraints
 * and ride id, in that order.
 */
package com.dormeria.ui.screens.ride.status

import app.ride2.RideScene
import com.dormeria.lib.api.models.ApiVehiclePosition

// The ride status screen's names for the values its streams carry.

internal val ApiVehiclePosition.latitude: Double get() = lat
internal val ApiVehiclePosition.longitude: Double get() = lng
internal val ApiVehiclePosition.bearing: Float? get() = heading

internal operator fun RideScene.NavigateToEditPassengers.component1() = passengers
internal operator fun RideScene.NavigateToEditPassengers.component2() = constraints
internal operator fun RideScene.NavigateToEditPassengers.component3() = rideId
