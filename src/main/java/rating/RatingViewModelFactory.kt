/*
 * Builds the rating view model through a RatingComponent. It passes in app-wide dependencies taken
 * from their holders and the given args wrapped in RatingScreenArgs. Each call to create builds a
 * new component.
 */
package rating

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.inject.ApiServiceHolder
import app.products.di.ProductsRepositoryProvider
import app.ride3.RatingArgs
import app.services2.AppComponentHolder
import app.startup.AppDependencies

class RatingViewModelFactory(
    private val args: RatingArgs
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and the cast to T is unchecked, so asking for any other ViewModel type
     * fails only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RatingComponent.create()
            .context(AppDependencies.get())
            .apiServiceHolder(ApiServiceHolder.get())
            .productsRepositoryProvider(ProductsRepositoryProvider.get())
            .appComponentHolder(AppComponentHolder.get())
            .args(RatingScreenArgs(args))
            .build()
            .viewModel() as T
    }
}
