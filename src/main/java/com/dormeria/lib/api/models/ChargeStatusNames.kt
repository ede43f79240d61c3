package com.dormeria.lib.api.models

/** [toChargeStatus] under the name the ride details rows (app.ride.details2) call. */
fun ApiRideResponse.chargeStatus(): ChargeStatus = toChargeStatus()
