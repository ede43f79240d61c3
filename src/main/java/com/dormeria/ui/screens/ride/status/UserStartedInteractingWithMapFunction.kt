/*
 * Wraps a view model's handler for the start of a map interaction as a no-argument function, for
 * use wherever a Function0 callback is expected.
 */
package com.dormeria.ui.screens.ride.status

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [RideStatusViewModel.onUserStartedInteractingWithMap].
 */
internal class UserStartedInteractingWithMapFunction(model: RideStatusViewModel) :
    FunctionReferenceImpl(0, model, RideStatusViewModel::class.java, "onUserStartedInteractingWithMap", "onUserStartedInteractingWithMap()V", 0), Function0<Unit> {
    /**
     * The stored receiver is cast back to RideStatusViewModel on each call.
     */
    override fun invoke() {
        (this.receiver as RideStatusViewModel).onUserStartedInteractingWithMap()
    }
}
