/*
 * Builds a new TosComponent from TosHolder.companion.instance on every create call and returns the
 * view model it creates.
 */
package tos

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal data object TosNotAcceptedViewModelFactory : ViewModelProvider.Factory {

  override fun <T : ViewModel> create(modelClass: Class<T>): T =
      TosComponent.builder().setTosHolder(TosHolder.companion.instance).build().createViewModel() as T
}
