/*
 * Creates the view model through MissingEmailComponent, wired with BootstrapProvider and the
 * session component, and casts the result to T without checking modelClass.
 */
package missingemail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.bootstrap.BootstrapProvider

object MissingEmailViewModelFactory : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return MissingEmailComponent.builder()
      .setAppDependency(BootstrapProvider.get())
      .setUserDependency(app.session.sessionComponent())
      .build()
      .provideViewModel() as T
  }
}
