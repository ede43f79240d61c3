/*
 * Gathers what the cancel screen needs for a ride: a cancellation token and the reasons a
 * passenger may pick. It loads all products first, then, through Retryable.retryOnConflict, loads
 * the ride. When the ride needs a cancellation code, it requests a voucher for the ride's version;
 * otherwise the token is NotNeeded. Both paths derive reasons from the ride's product, so the
 * product list is fetched before the ride.
 */
package com.dormeria.ui.screens.ride.cancel.actions

import com.dormeria.api.models.ApiCancellationVoucher
import com.dormeria.api.models.ApiCancellationVoucherRequest
import com.dormeria.api.models.ApiProduct
import com.dormeria.api.models.ApiRideResponse
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.Retryable
import com.dormeria.api.service.mapResultOrError
import com.dormeria.domain.payment.models.Money
import com.dormeria.lib.product.GetAllProductsAction
import com.dormeria.ui.screens.ride.cancel.model.CancellationReason
import com.dormeria.ui.screens.ride.cancel.model.CancellationToken

import io.reactivex.Single

class DefaultGetInitialCancelRideDataAction(
    private val iokiService: IokiService,
    private val getAllProductsAction: GetAllProductsAction
) : GetInitialCancelRideDataAction {

    override operator fun invoke(
        rideId: String
    ): Single<GetInitialCancelRideDataAction.CancelRideData> {
        // A failed product load becomes an empty list instead of an error, so the ride still
        // loads. With no products, no ride gets any reasons.
        return getAllProductsAction().map {
            when (it) {
                is GetAllProductsAction.Result.Success -> it.products
                GetAllProductsAction.Result.Error -> emptyList()
            }
        }.flatMap { allProducts ->
            Retryable.retryOnConflict(
                startWith = {
                    iokiService.getRide(rideId)
                        .mapResultOrError()
                },
                retryWith = {
                    iokiService.getRide(rideId)
                        .mapResultOrError()
                },
                perform = { ride ->
                    if (ride.needsCancellationCode) {
                        // The voucher request carries the ride version just loaded, and the
                        // voucher's code and fee amount and currency become the Voucher token.
                        getCancellationVoucher(
                            rideId = rideId,
                            cancellationVoucherRequest = ApiCancellationVoucherRequest(
                                ride.version
                            )
                        ).map { voucher ->
                            GetInitialCancelRideDataAction.CancelRideData(
                                CancellationToken.Voucher(
                                    code = voucher.code,
                                    fee = Money(voucher.feeObject.amount, voucher.feeObject.currency)
                                ),
                                ride.cancellationReasons(allProducts)
                            )
                        }
                    } else {
                        // No voucher call is made on this path: the token is NotNeeded and only
                        // the reasons are computed.
                        Single.just(
                            GetInitialCancelRideDataAction.CancelRideData(
                                CancellationToken.NotNeeded,
                                ride.cancellationReasons(allProducts)
                            )
                        )
                    }
                }
            )
        }
    }

    // Reasons are only offered when the ride's product supports passenger cancellation reasons.
    private fun ApiRideResponse.cancellationReasons(products: List<ApiProduct>): List<CancellationReason> {
        // A ride whose productId matches no loaded product gets an empty list.
        val product = products.firstOrNull { it.id == productId }
        return if (product != null && product.supportsPassengerCancellationReason) {
            // Every CancellationReason value is offered in declaration order, with no filtering
            // per ride.
            CancellationReason.values().toList()
        } else {
            emptyList()
        }
    }

    /**
     * Voucher errors are mapped with CancellationVoucherErrorMapper, unlike the ride loads, which
     * call mapResultOrError without a mapper.
     */
    private fun getCancellationVoucher(
        rideId: String,
        cancellationVoucherRequest: ApiCancellationVoucherRequest
    ): Single<ApiCancellationVoucher> = iokiService.getCancellationVoucher(rideId, cancellationVoucherRequest)
        .mapResultOrError(CancellationVoucherErrorMapper)
}
