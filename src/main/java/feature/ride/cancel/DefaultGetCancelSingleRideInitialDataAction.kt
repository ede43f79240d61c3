/*
 * Builds the data shown before a single ride is cancelled: the cancellation reasons a passenger
 * may pick and, when the ride requires one, a cancellation voucher fee. Products are loaded first,
 * and a failure there does not fail the result; it only leaves no reasons. The ride is then
 * fetched through Retryable.retryOnConflict, and its response decides whether a voucher request is
 * sent, carrying that response's version. Failures from the ride or voucher steps surface as
 * ConnectivityState values.
 */
package feature.ride.cancel

import app.api.PassengerApiService
import app.api.Retryable
import app.api.firstErrorCode
import app.api.foldResult
import app.api.logApiError
import app.logging.LogLevel
import app.logging.Logger
import app.products.di.ProductsRepository
import app.util.result.Result
import app.util.result.flatMap
import app.util.result.map
import app.util.result.success
import app.voucher.CancellationReason
import app.voucher.VoucherFee
import com.dormeria.lib.api.models.ApiCancellationVoucherRequest
import com.dormeria.lib.api.models.ApiProduct
import com.dormeria.lib.api.models.ApiRideResponse
import connectivity.ConnectivityState

class DefaultGetCancelSingleRideInitialDataAction(
    private val iokiService: PassengerApiService,
    private val getAllProductsAction: ProductsRepository,
    private val getCancellationVoucherAction: CancelRideVoucherApi
) : CancelRideInitialDataApi {

    override suspend fun getCancelRideInitialData(rideId: String): Result<CancelRideInitialDataApi.CancelRideInitialData, ConnectivityState> {
        // A products failure is turned into an empty list, so the result can still succeed but
        // will list no cancellation reasons.
        val products = when (val productsResult = getAllProductsAction.fetchProducts()) {
            is Result.Failure -> emptyList()
            is Result.Success -> productsResult.value
        }

        // Both fetch lambdas load the ride in the same way, the third maps the ride result to the
        // initial data, and the last supplies the generic error.
        return Retryable.retryOnConflict(
            { fetchRide(iokiService, rideId) },
            { fetchRide(iokiService, rideId) },
            { rideResponseResult ->
                rideResponseResult.flatMap { rideResponse ->
                    when (rideResponse.cancellationVoucherRequired) {
                        false -> success(
                            CancelRideInitialDataApi.CancelRideInitialData(
                                VoucherFee.NotNeeded,
                                buildCancellationOptions(rideResponse, products)
                            )
                        )

                        // The voucher request uses the version of the ride just fetched, and a
                        // failure from this call is passed on unchanged by map.
                        true -> getCancellationVoucherAction.cancelRideVoucher(
                            rideId,
                            ApiCancellationVoucherRequest(
                                rideResponse.version
                            )
                        ).map { voucher ->
                            CancelRideInitialDataApi.CancelRideInitialData(
                                voucher,
                                buildCancellationOptions(rideResponse, products)
                            )
                        }
                    }
                }
            },
            { ConnectivityState.genericError() },
        )
    }

    private suspend fun fetchRide(
        iokiService: PassengerApiService,
        rideId: String
    ): Result<ApiRideResponse, ConnectivityState> {
        // Each failure kind becomes a ConnectivityState. API errors use their first error code
        // when there is one and the generic error otherwise, connectivity errors map to
        // connectivity(), and any other error is generic; logging checks the level first.
        return iokiService.getRide(rideId).foldResult(
            onSuccess = { success(it) },
            onApiError = { failure ->
                iokiService.logApiError(failure) { "error when loading rideId: $rideId" }
                failure.firstErrorCode?.let { ConnectivityState.known(it) } ?: ConnectivityState.genericError()
            },
            onConnectivityError = { failure ->
                if (Logger.isLoggable(LogLevel.WARN)) {
                    Logger.logWarning(iokiService, "Connectivity error. Failed to fetch ride", failure.error)
                }
                ConnectivityState.connectivity()
            },
            onGenericError = { failure ->
                if (Logger.isLoggable(LogLevel.ERROR)) {
                    Logger.logError(iokiService, "Failed to fetch ride", failure.error)
                }
                ConnectivityState.genericError()
            },
        )
    }

    private fun buildCancellationOptions(
        rideResponse: ApiRideResponse,
        products: List<ApiProduct>
    ): List<CancellationReason> {
        // Only the first product whose id matches the ride's productId and that supports passenger
        // reasons counts, and no match gives an empty list.
        val cancellationStatementsForProduct = products.find { product ->
            product.id == rideResponse.productId && product.supportsPassengerCancellationReason
        }?.cancellationStatements.orEmpty()

        // Inactive statements are dropped, so three statements with one inactive yield two
        // reasons, each keeping its token and text.
        return cancellationStatementsForProduct.filter {
            it.active
        }.map { statement ->
            CancellationReason(
                statement.token,
                statement.text
            )
        }
    }
}
