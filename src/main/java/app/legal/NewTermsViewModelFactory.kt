/*
 * On every create call, builds a new LegalComponent from ApiServiceHolder, ServiceLocator and the
 * session component, then returns its presenter cast to the requested type without checking
 * modelClass.
 */
package app.legal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.ServiceLocator
import app.inject.ApiServiceHolder
import app.session.sessionComponent

object NewTermsViewModelFactory : ViewModelProvider.Factory {
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    val component = LegalComponent.builder()
      .setModule(ApiServiceHolder.get())
      .setNetworkModule(ServiceLocator.get())
      .setDependencies(sessionComponent())
      .build()

    return component.presenter as T
  }
}
