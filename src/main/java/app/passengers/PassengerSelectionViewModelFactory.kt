/*
 * Builds the passenger dialog's view model through PassengerComponent, giving it the app
 * environment config and a mapper built from the dialog arguments.
 */
package app.passengers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.config2.AppEnvironment

class PassengerSelectionViewModelFactory(private val passengerDialogArguments: PassengerDialogArguments) :
    ViewModelProvider.Factory {
    /**
     * The requested class is not checked; the component's view model is cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PassengerComponent.builder()
            .setConfig(AppEnvironment.get())
            .setMapper(PassengerDialogMapper(passengerDialogArguments))
            .build()
            .viewModel as T
    }

}
