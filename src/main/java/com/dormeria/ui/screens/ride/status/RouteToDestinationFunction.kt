/*
 * Wraps a view model's route-to-destination click handler as a no-argument function, for use
 * wherever a Function0 callback is expected.
 */
package com.dormeria.ui.screens.ride.status

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [RideStatusViewModel.onRouteToDestinationClicked].
 */
internal class RouteToDestinationFunction(model: RideStatusViewModel) : FunctionReferenceImpl(0, model,
    RideStatusViewModel::class.java, "onRouteToDestinationClicked", "onRouteToDestinationClicked()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as RideStatusViewModel).onRouteToDestinationClicked()
    }
}
