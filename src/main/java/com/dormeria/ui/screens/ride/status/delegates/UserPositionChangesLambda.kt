/*
 * Wraps each update from the delegate's user location provider in a UserPositionChange and exposes
 * the stream as an RxJava Observable.
 */
package com.dormeria.ui.screens.ride.status.delegates

import io.reactivex.Observable

internal class UserPositionChangesLambda(
    private val delegate: UserPositionDelegate
) : () -> Observable<UserPositionDelegate.UserPositionChange> {

    override fun invoke(): Observable<UserPositionDelegate.UserPositionChange> =
        delegate.userLocationProvider.updates
            .map { UserPositionDelegate.UserPositionChange(it) }
            .toObservable()
}
