/*
 * Wraps a view model's pickup-station click handler as a no-argument function, for use wherever a
 * Function0 callback is expected.
 */
package com.dormeria.ui.screens.ride.status

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [RideStatusViewModel.onPickupStationClicked].
 */
internal class PickupStationFunction(model: RideStatusViewModel) : FunctionReferenceImpl(0, model,
    RideStatusViewModel::class.java, "onPickupStationClicked", "onPickupStationClicked()V", 0),
    Function0<Unit> {
    override fun invoke() {
        (this.receiver as RideStatusViewModel).onPickupStationClicked()
    }
}
