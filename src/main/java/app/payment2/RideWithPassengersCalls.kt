@file:JvmName("RideWithPassengersCalls")

package app.payment2

import app.api.ApiResult
import app.api.PassengerApiService
import com.dormeria.lib.api.models.ApiPassengerSelectionRequest
import com.dormeria.lib.api.models.ApiRideResponse

/** PassengerApiService.createRideWithPassengers with the parameter names the Kotlin callers pass. */
internal suspend fun PassengerApiService.createRideWithPassengers(
    ridePoolingInformationId: String,
    passengerSelections: List<ApiPassengerSelectionRequest>,
    numPaidSeats: Int,
    numFreeSeats: Int,
    paymentToken: String?,
): ApiResult<ApiRideResponse> =
    createRideWithPassengers(ridePoolingInformationId, passengerSelections, numPaidSeats, numFreeSeats, paymentToken)

/** PassengerApiService.purchaseTicketingProduct with the parameter names the Kotlin callers pass. */
internal suspend fun PassengerApiService.purchaseTicketingProduct(
    ticketVendorId: String,
    ticketRequest: com.dormeria.lib.api.models.ApiPurchaseTicketingProductRequest,
): ApiResult<com.dormeria.lib.api.models.ApiTicketingVoucherResponse> =
    purchaseTicketingProduct(ticketVendorId, ticketRequest)
