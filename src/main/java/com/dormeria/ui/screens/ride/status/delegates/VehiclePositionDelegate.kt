/*
 * Maps a stream of screen states to the vehicle position through mapNotNull, and
 * distinctUntilChanged drops consecutive equal positions.
 */
package com.dormeria.ui.screens.ride.status.delegates

import com.dormeria.api.models.ApiVehiclePosition
import com.dormeria.ui.screens.ride.status.model.State
import com.dormeria.utils.extensions.mapNotNull
import io.reactivex.Observable

fun Observable<State>.getVehiclePosition(): Observable<ApiVehiclePosition> =
    mapNotNull { state -> state.positionData.vehicle }.distinctUntilChanged()
