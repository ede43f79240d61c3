package com.dormeria.lib.api.models

// The booking state and charge of a ride as the booked-rides list reads them.

/** The ride's state as the API reports it. */
fun ApiRideResponse.toRideState(): ApiRideState = state

/**
 * None without a fare; CustomMessage when the price type is not one the app knows; once a final
 * price is set, NotCharged for a zero amount, else Charged with the ride's payment method (if it
 * has one); otherwise Calculated from the booking price.
 */
fun ApiRideResponse.toChargeStatus(): ChargeStatus {
    val fare = fare ?: return ChargeStatus.None
    if (fare.bookingPriceType == ApiFareResponse.PriceType.UNSUPPORTED) return ChargeStatus.CustomMessage
    val finalPrice = fare.finalPrice
    val method = paymentMethod
    return when {
        finalPrice != null && finalPrice.amount == 0 -> ChargeStatus.NotCharged
        finalPrice != null && method != null ->
            ChargeStatus.Charged(finalPrice.amount, fare.bookingPriceType, finalPrice.currency, method)
        else -> ChargeStatus.Calculated(fare.bookingPrice.amount, fare.bookingPriceType, fare.bookingPrice.currency)
    }
}
