package app.di5

import com.dormeria.lib.api.models.ApiRideResponse

/** The rides whose payment failed: the component hands them out as [RideApi]. */
typealias GetRidesWithFailedPaymentsAction = RideApi

/** The rides with failed payments, called like a function. */
suspend operator fun RideApi.invoke(): List<ApiRideResponse> = fetchRides()
