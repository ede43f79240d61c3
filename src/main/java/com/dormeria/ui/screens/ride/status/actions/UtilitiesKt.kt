/*
 * Loads a ride and emits only its version, which the cancel action uses when it retries.
 */
@file:JvmName("UtilitiesKt")

package com.dormeria.ui.screens.ride.status.actions

import com.dormeria.api.service.IokiService
import com.dormeria.api.service.mapResultOrError

import io.reactivex.Single

fun IokiService.fetchRideVersion(rideId: String): Single<Int> = getRide(rideId)
    .mapResultOrError()
    .map {
        it.version
    }
