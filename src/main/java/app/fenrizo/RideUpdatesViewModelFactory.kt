/*
 * Builds a new ScreenComponent from the app-wide, API-service and user-auth holders on every
 * create call, returning its ride-updates view model cast to T without checking modelClass.
 */
package app.fenrizo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.inject.ApiServiceHolder
import app.startup.AppDependencies
import userauth.UserAuthLocator

public object RideUpdatesViewModelFactory : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T = ScreenComponent.builder()
      .appDependencies(AppDependencies.get())
      .apiServiceHolder(ApiServiceHolder.get())
      .userAuthLocator(UserAuthLocator.HOLDER.get())
      .build()
      .rideUpdatesViewModel() as T
}
