/*
 * Supplies the registration view model by building a RegistrationComponent from the
 * BootstrapProvider and ApiServiceHolder instances.
 */
package app.signup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.bootstrap.BootstrapProvider
import app.inject.ApiServiceHolder

object RegistrationViewModelFactory : ViewModelProvider.Factory {
  /**
   * modelClass is not read; whatever type is asked for gets the component's viewModel cast to T.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return RegistrationComponent.builder()
        .setNetworkModule(BootstrapProvider.get())
        .setStorageModule(ApiServiceHolder.get())
        .build()
        .viewModel as T
  }
}
