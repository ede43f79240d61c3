/*
 * Builds the edit-name view model through EditNameComponent from the current session component and
 * the app dependencies. It returns that model for any requested class by an unchecked cast.
 */
package editname

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.session.sessionComponent
import app.startup.AppDependencies

object EditNameViewModelFactory: ViewModelProvider.Factory {
  override fun <T: ViewModel> create(modelClass: Class<T>): T =
    EditNameComponent.builder()
      .sessionComponent(sessionComponent())
      .appDependencies(AppDependencies.get())
      .build()
      .viewModel as T
}
