/*
 * Wraps a view model's dropoff-station click handler as a no-argument function, so it can be
 * passed wherever a Function0 callback is expected.
 */
package com.dormeria.ui.screens.ride.status

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [RideStatusViewModel.onDropoffStationClicked].
 */
internal class DropoffStationFunction(model: RideStatusViewModel) : FunctionReferenceImpl(0, model,
    RideStatusViewModel::class.java, "onDropoffStationClicked", "onDropoffStationClicked()V", 0),
    Function0<Unit> {
    override fun invoke() {
        (this.receiver as RideStatusViewModel).onDropoffStationClicked()
    }
}
