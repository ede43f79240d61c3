package missingemail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.bootstrap.BootstrapProvider

object MissingEmailViewModelFactory : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // modelClass is ignored; every call builds a new component and casts its view model to T.
    return MissingEmailComponent.builder()
      .bootstrapRepository(BootstrapProvider.instance())
      .sessionComponent(session.sessionComponent())
      .build()
      .viewModel() as T
  }
}
