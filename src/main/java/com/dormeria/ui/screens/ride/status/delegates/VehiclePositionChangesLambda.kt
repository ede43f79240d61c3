/*
 * Wraps each vehicle position update for the delegate's ride id in a VehiclePositionChange and
 * exposes the repository's stream as an RxJava Observable.
 */
package com.dormeria.ui.screens.ride.status.delegates

import io.reactivex.Observable

internal class VehiclePositionChangesLambda(
    private val delegate: VehiclePositionDelegate
) : () -> Observable<VehiclePositionDelegate.VehiclePositionChange> {

    override fun invoke(): Observable<VehiclePositionDelegate.VehiclePositionChange> =
        delegate.vehiclePositionRepository.updates(delegate.rideId)
            .map { VehiclePositionDelegate.VehiclePositionChange(it) }
            .toObservable()
}
