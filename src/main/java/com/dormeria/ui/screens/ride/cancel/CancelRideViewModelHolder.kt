package com.dormeria.ui.screens.ride.cancel

import com.dormeria.dagger.component.AppComponent
import com.dormeria.ui.screens.ViewModelHolder
import javax.inject.Inject

/**
 * Keeps one cancel-ride view model per ride id, building each through its own Dagger component the
 * first time that id is asked for.
 */
class CancelRideViewModelHolder @Inject constructor() : ViewModelHolder() {

    private val viewModels = hashMapOf<String /* rideId */, CancelRideViewModel>()

    /**
     * On a miss the new component shares the holder's disposables, and the view model is stored so
     * later calls return it.
     */
    fun getViewModel(rideId: String): CancelRideViewModel = viewModels[rideId] ?: run {
        AppComponent.getInstance()
            .createCancelRideComponentBuilder()
            .with(CancelRideModule(rideId, disposables))
            .build()
            .cancelRideViewModel
            .also { viewModels[rideId] = it }
    }
}
