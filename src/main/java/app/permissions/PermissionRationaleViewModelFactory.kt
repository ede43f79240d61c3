/*
 * Builds the LocationPrompt view model by assembling a location component from app-wide and
 * location dependency holders, then asking it for the prompt.
 */
package app.permissions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.location.di.LocationDependencies
import app.startup.AppDependencies

object PermissionRationaleViewModelFactory : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and the result is cast to T without a check, so this only works when
     * the LocationPrompt type is requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        return LocationComponents.aLocationPrompt()
                .setAppModule(AppDependencies.get())
                .setDataModule(LocationDependencies.get())
                .build()
                .createPrompt() as T
    }
}
