/*
 * Assembles the data needed to cancel a ride series. It fetches the series' cancellable rides,
 * then concurrently obtains a cancellation voucher for each ride and loads the product list to
 * find the cancellation statements. The fetch is passed twice to Retryable.retryOnConflict, and
 * its result goes into the assembly step. An empty ride list or any missing voucher becomes a
 * generic error, while a failed product load only means no statements are offered.
 */
package feature.ride.cancel

import app.api.ApiResult
import app.api.PassengerApiService
import app.api.Retryable
import app.api.firstErrorCode
import app.logging.LogLevel
import app.logging.Logger
import app.products.di.ProductsRepository
import app.util.result.Result
import app.util.result.dataOrNull
import app.util.result.failure
import app.util.result.success
import app.voucher.CancellationInfo
import app.voucher.CancellationReason
import app.voucher.VoucherFee
import com.dormeria.lib.api.models.ApiCancellationVoucherRequest
import com.dormeria.lib.api.models.ApiProduct
import com.dormeria.lib.api.models.ApiRideResponse
import connectivity.ConnectivityState
import feature.ride.cancel.CancelRideSeriesInitialDataApi.CancelRideSeriesInitialData
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal class CancelRideSeriesInitialDataAction(
    private val iokiService: PassengerApiService,
    private val getAllProductsAction: ProductsRepository,
    private val getCancellationVoucherAction: CancelRideVoucherApi,
) : CancelRideSeriesInitialDataApi {

    override suspend fun getCancelRideSeriesInitialData(
        rideSeriesId: String
    ): Result<CancelRideSeriesInitialData, ConnectivityState> {
        return Retryable.retryOnConflict(
            { fetchCancellableRides(rideSeriesId) },
            { fetchCancellableRides(rideSeriesId) },
            { ridesResult ->
                coroutineScope<Result<CancelRideSeriesInitialData, ConnectivityState>> {
                    // A failed ride fetch is passed on unchanged as the overall result.
                    val rides = when (ridesResult) {
                        is Result.Failure -> return@coroutineScope failure(ridesResult.error)
                        is Result.Success -> ridesResult.data
                    }

                    // An empty list means no ride in the series is marked cancellable;
                    // rides.first() further down relies on at least one ride being present.
                    if (rides.isEmpty()) {
                        if (Logger.isLoggable(LogLevel.ERROR)) {
                            Logger.error(this, "Unexpected: No cancellable rides found!", null)
                        }
                        return@coroutineScope ConnectivityState.genericError()
                    }

                    // Vouchers and products load in parallel inside this scope, so an exception
                    // thrown by one cancels the other.
                    val cancellationInfoList = async { loadCancellationTokens(rides) }
                    val allProducts = async {
                        // Without products no cancellation statements are offered
                        when (val products = getAllProductsAction.fetchProducts()) {
                            is Result.Failure -> emptyList()
                            is Result.Success -> products.data
                        }
                    }

                    // Null means at least one ride's voucher could not be obtained, so the whole
                    // series fails rather than returning partial cancellation info.
                    val cancellationInfos = cancellationInfoList.await()
                        ?: return@coroutineScope ConnectivityState.genericError()

                    // Statements are looked up only for the product of the first cancellable ride.
                    val allStatements = findCancellationStatements(allProducts.await(), rides.first().productId)
                    success(
                        CancelRideSeriesInitialData(
                            cancellationInfos,
                            allStatements
                        )
                    )
                }
            },
            { ConnectivityState.genericError() }
        )
    }

    /**
     * API failures map to a known state from the first error code when there is one, otherwise to
     * a generic error. Only rides flagged cancellable are kept, so a series of 3 rides with 1
     * cancellable yields a one-element list.
     */
    private suspend fun fetchCancellableRides(rideSeriesId: String): Result<List<ApiRideResponse>, ConnectivityState> =
        when (val response = iokiService.getRideSeries(rideSeriesId)) {
            is ApiResult.Failure.ApiFailure ->
                response.firstErrorCode()?.let { ConnectivityState.known(it) }
                    ?: ConnectivityState.genericError()
            is ApiResult.Failure.Connectivity -> ConnectivityState.connectivity()
            is ApiResult.Failure.GenericError -> ConnectivityState.genericError()
            is ApiResult.Success -> success(response.data.rides.filter { it.cancellable })
        }

    private suspend fun loadCancellationTokens(rides: List<ApiRideResponse>): List<CancellationInfo>? {
        return coroutineScope {
            val rideCancellationTokens = rides.map { ride ->
                async {
                    // Rides that need no voucher get NotNeeded without any network call.
                    val result = if (!ride.cancellationVoucherRequired) {
                        success(VoucherFee.NotNeeded)
                    } else {
                        // The ride's version is sent along with the voucher request.
                        getCancellationVoucherAction.cancelRideVoucher(ride.id, ApiCancellationVoucherRequest(ride.version))
                    }

                    // A failed voucher result turns into null here, leaving this ride without
                    // cancellation info.
                    val cancelRideVoucherInfo: VoucherFee? = result.dataOrNull()
                    cancelRideVoucherInfo?.let { CancellationInfo(ride.id, it) }
                }
            }.awaitAll()
            // requireNoNulls throws IllegalArgumentException on any null element, and the catch
            // turns that into null for the whole list. For example, if 2 of 3 vouchers succeed,
            // the result is still null.
            try {
                rideCancellationTokens.requireNoNulls()
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }

    /**
     * Takes the first product whose id matches and whose ride series settings are enabled, and
     * keeps only its active statements. No match, disabled settings or null statements all give an
     * empty list.
     */
    private fun findCancellationStatements(products: List<ApiProduct>, productId: String): List<CancellationReason> {
        return products.firstOrNull { product ->
            product.id == productId && product.rideSeriesSettings.enabled
        }?.cancellationStatements?.filter { it.active }?.map { CancellationReason(it.token, it.text) }.orEmpty()
    }
}
