/*
 * Wraps a view model's shuttle click handler as a no-argument function, for use wherever a
 * Function0 callback is expected.
 */
package com.dormeria.ui.screens.ride.status

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [RideStatusViewModel.onShuttleClicked].
 */
internal class ShuttleFunction(model: RideStatusViewModel) : FunctionReferenceImpl(0, model,
    RideStatusViewModel::class.java, "onShuttleClicked", "onShuttleClicked()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as RideStatusViewModel).onShuttleClicked()
    }
}
