/*
 * Supplies the help view model to ViewModelProvider by building a help component from globally
 * fetched bootstrap, API service and products dependencies.
 */
package app.help

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.bootstrap.BootstrapProvider
import app.inject.ApiServiceHolder
import app.products.ProductsComponent

data object BaseHelpViewModelFactory : ViewModelProvider.Factory {
    /**
     * Whatever class is requested, the help view model is returned and cast unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return HelpComponentFactory.builder()
            .setCoreDependency(BootstrapProvider.get())
            .apiServiceHolder(ApiServiceHolder.get())
            .productsComponent(ProductsComponent.get())
            .build()
            .helpViewModel() as T
    }
}
