package com.dormeria.ui.screens.ride.status.delegates

import com.dormeria.api.models.ApiProduct
import com.dormeria.api.models.ApiRideResponse

// Turns a ride and its product into a ride response change
internal class RideResponseChangesMapper(
    delegate: RideResponseDelegate
) : (Pair<ApiRideResponse, ApiProduct>) -> RideResponseChange? {

    /**
     * Never returns null, so mapNotNull passes every pair through as a change.
     */
    override fun invoke(rideAndProduct: Pair<ApiRideResponse, ApiProduct>): RideResponseChange? {
        val (ride, product) = rideAndProduct
        return RideResponseChange(ride.getRideData(product))
    }
}
