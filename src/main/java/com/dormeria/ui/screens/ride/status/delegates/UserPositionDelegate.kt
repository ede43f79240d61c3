/*
 * Maps a stream of screen states to the user's position through mapNotNull, and
 * distinctUntilChanged drops consecutive equal positions.
 */
package com.dormeria.ui.screens.ride.status.delegates

import com.google.android.gms.maps.model.LatLng
import com.dormeria.ui.screens.ride.status.model.State
import com.dormeria.utils.extensions.mapNotNull
import io.reactivex.Observable

fun Observable<State>.getUserPosition(): Observable<LatLng> =
    mapNotNull { state -> state.positionData.user }.distinctUntilChanged()
