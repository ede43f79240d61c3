/*
 * Creates view models from a newly built Dagger component set up with MarketingComponent.get();
 * modelClass is not consulted and the result is cast to T.
 */
package marketing.primer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import marketing.MarketingComponent

/** Simple factory that injects MarketingComponent via Dagger. */
class MarketingPrimerViewModelFactory :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val marketingComponent = MarketingComponent.get()

        return DaggerAppComponent
            .builder()
            .setAppModule(marketingComponent)
            .build()
            .viewModel() as T
    }
}
