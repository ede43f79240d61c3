/*
 * Loads station schedules for a ride by first fetching the ride and the full product list, then
 * matching the ride's product. It takes the ride's destination time and the product's timezone,
 * and requests schedules from the given URL at that time. Each stage yields a Result whose failure
 * carries a ConnectivityState. The first failing stage is passed through, so later stages run only
 * on success.
 */
package app.poi.schedule

import app.api.PassengerApiService
import app.api.firstErrorCode
import app.api.foldResult
import app.api.logApiError
import app.logging.LogUtils
import app.products.di.ProductsRepository
import app.resources3.ResourceIds
import app.ride.RideChecks
import app.services2.GetRideAction
import app.util.result.Result
import com.dormeria.lib.api.models.ApiProduct
import com.dormeria.lib.api.models.ApiRideResponse
import com.dormeria.lib.api.models.ApiScheduleResponse
import connectivity.ConnectivityState
import java.time.Instant
import java.time.ZoneId
import text2.TextRef

internal class DefaultLoadStationSchedulesAction(
    private val iokiService: PassengerApiService,
    private val getRideAction: GetRideAction,
    private val getAllProductsAction: ProductsRepository
) : StationSchedulesRepository {
    override suspend fun fetchStationSchedules(
        rideId: String,
        schedulesUrl: String
    ): Result<StationSchedules, ConnectivityState> {
        val rideResult = getRideAction.getRide(rideId).toRideResult()
        // Products are loaded even when the ride could not be loaded
        val productsResult = getAllProductsAction.fetchProducts()

        // A ride failure takes precedence over a products failure. If no product has the ride's
        // productId, the step fails with ConnectivityState.unknown().
        val productAndRide: Result<Pair<ApiProduct, ApiRideResponse>, ConnectivityState> = when (rideResult) {
            is Result.Failure -> rideResult
            is Result.Success -> when (productsResult) {
                is Result.Failure -> productsResult
                is Result.Success -> {
                    val apiRideResponse = rideResult.value
                    val product = productsResult.value.find { it.id == apiRideResponse.productId }
                    if (product != null) {
                        Result.Success(product to apiRideResponse)
                    } else {
                        ConnectivityState.unknown()
                    }
                }
            }
        }

        // A ride rejected by RideChecks.isSupported, or one without a destination time, fails with
        // ConnectivityState.unknown(). The timezone comes from the matched product, not from the
        // ride.
        val aidAndZone: Result<Pair<Instant, ZoneId>, ConnectivityState> = when (productAndRide) {
            is Result.Failure -> productAndRide
            is Result.Success -> {
                val (product, apiRideResponse) = productAndRide.value
                if (RideChecks.isSupported(apiRideResponse)) {
                    val aid = apiRideResponse.destination?.time
                    if (aid != null) {
                        Result.Success(aid to product.timezone)
                    } else {
                        ConnectivityState.unknown()
                    }
                } else {
                    ConnectivityState.unknown()
                }
            }
        }

        // Returns the earlier failure directly, so schedules are never requested without a time
        // and a zone.
        val (aid, zoneId) = when (aidAndZone) {
            is Result.Failure -> return aidAndZone
            is Result.Success -> aidAndZone.value
        }

        // On success, the loaded schedules are paired with the product timezone found above.
        return when (val schedules = loadSchedules(aid, schedulesUrl)) {
            is Result.Failure -> schedules
            is Result.Success -> Result.Success(StationSchedules(schedules.value, zoneId))
        }
    }

    /**
     * Maps the ride outcome to a Result. UnknownError becomes known(message) when it has a message
     * and unknown() when it does not. ConnectivityError becomes connectivity().
     */
    private fun GetRideAction.RideResult.toRideResult(): Result<ApiRideResponse, ConnectivityState> {
        return when (this) {
            is GetRideAction.RideResult.Success -> Result.Success(ride)
            is GetRideAction.RideResult.UnknownError -> message?.let { ConnectivityState.known(it) }
                ?: ConnectivityState.unknown()
            GetRideAction.RideResult.ConnectivityError -> ConnectivityState.connectivity()
        }
    }

    /**
     * Turns each foldResult branch into a Result. API errors use the first error code, falling
     * back to the generic error text. Connectivity errors are logged as warnings and become
     * connectivity(). Generic errors are logged as errors and become the generic error text.
     */
    private suspend fun loadSchedules(
        aid: Instant,
        schedulesUrl: String
    ): Result<List<ApiScheduleResponse>, ConnectivityState> {
        return iokiService.listSchedules(schedulesUrl, aid)
            .foldResult(
                onSuccess = { schedules ->
                    Result.Success(schedules)
                },
                onApiError = { apiFailure ->
                    logApiError(this, apiFailure, { "error on loading PT schedules" })
                    val error =
                        apiFailure.firstErrorCode()
                            ?: TextRef.fromResource(ResourceIds.genericError)
                    ConnectivityState.known(error)
                },
                onConnectivityError = { connectivityFailure ->
                    LogUtils.logWarning(this, connectivityFailure.error)
                    ConnectivityState.connectivity()
                }, onGenericError = { genericFailure ->
                    LogUtils.logError(this, genericFailure.error)
                    val error =
                        TextRef.fromResource(ResourceIds.genericError)
                    ConnectivityState.known(error)
                }
            )
    }
}
