/*
 * Keeps one PassengerSelectionViewModel per PassengerDialogArguments, building it through a new
 * Dagger component only on the first request. Later calls with equal arguments get the same
 * instance and its state.
 */
package com.dormeria.lib.passenger.options.passengerdialog

import com.dormeria.ui.screens.ViewModelHolder
import javax.inject.Inject

class PassengerSelectionViewModelHolder @Inject constructor() : ViewModelHolder() {
    /**
     * Lookups rely on the equality of PassengerDialogArguments.
     */
    private val viewModels = mutableMapOf<PassengerDialogArguments, PassengerSelectionViewModel>()

    fun getViewModel(args: PassengerDialogArguments): PassengerSelectionViewModel {
        val viewModel = viewModels[args]
        if (viewModel != null) return viewModel

        return getComponent(args).getViewModel().also { viewModels[args] = it }
    }

    private fun getComponent(passengerDialogArguments: PassengerDialogArguments): PassengerSelectionComponent {
        return DaggerPassengerSelectionComponent.builder()
            .passengerSelectionModule(PassengerSelectionModule(passengerDialogArguments)).build()
    }
}
