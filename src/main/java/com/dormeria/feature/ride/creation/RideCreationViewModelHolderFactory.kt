/*
 * Lets the Android ViewModelProvider create the ride creation view-model holder. Each create call
 * builds a fresh RideCreationComponent from the parent components' getInstance values plus a
 * KnotModule carrying this screen's StartData, and returns the holder. The provider keeps the
 * result in its ViewModelStore, so the graph is normally built once per store rather than on each
 * configuration change.
 */
package com.dormeria.feature.ride.creation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dormeria.BaseComponent
import com.dormeria.domain.payment.actions.PaymentActionsComponent
import com.dormeria.feature.ride.creation.viewmodel.RideCreationViewModelHolder
import com.dormeria.lib.navigation.drawer.DrawerComponent
import com.dormeria.lib.product.ProductComponent
import com.dormeria.lib.product.picker.dagger.ProductPickerComponent

internal class RideCreationViewModelHolderFactory(
    private val startData: StartData
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Only RideCreationViewModelHolder or a supertype of it passes this check. The holder is
        // then cast to T, and any other class falls through to error, which throws
        // IllegalStateException.
        if (modelClass.isAssignableFrom(RideCreationViewModelHolder::class.java)) {
            return modelClass.cast(
                DaggerRideCreationComponent.builder()
                    .productPickerComponent(ProductPickerComponent.getInstance())
                    .drawerComponent(DrawerComponent.getInstance())
                    .baseComponent(BaseComponent.getInstance())
                    .paymentActionsComponent(PaymentActionsComponent.getInstance())
                    .productComponent(ProductComponent.getInstance())
                    .knotModule(KnotModule(startData))
                    .build()
                    .viewModelHolder()
            )!!
        }
        error("Unknown ViewModel class $modelClass")
    }
}
