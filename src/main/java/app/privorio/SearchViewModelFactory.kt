/*
 * Builds a new SearchComponent from five app-wide providers on every create call and returns its
 * search view model, cast to T without checking modelClass. Equality treats every
 * SearchViewModelFactory as equal, and toString gives the bare name.
 */
package app.privorio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.bootstrap.BootstrapProvider
import app.inject.ApiServiceHolder
import app.products.ProductsComponent
import app.startup.AppDependencies
import places.PlacesComponent

public object SearchViewModelFactory : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T = SearchComponent.builder()
      .appDependencies(AppDependencies.get())
      .bootstrap(BootstrapProvider.get())
      .places(PlacesComponent.get())
      .apiServiceHolder(ApiServiceHolder.get())
      .products(ProductsComponent.get())
      .build()
      .searchView() as T

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SearchViewModelFactory) return false
    return true
  }

  /**
   * A fixed constant, so equal instances always share one hash code, as equals requires.
   */
  override fun hashCode(): Int = -1451434586

  override fun toString(): String {
    return "SearchViewModelFactory"
  }
}
