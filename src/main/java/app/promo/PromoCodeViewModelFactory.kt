/*
 * Builds the promo view model through a dependency component assembled from app-wide singletons
 * plus the given promo type and optional code. create ignores modelClass and casts the component's
 * view model to T, so it only suits requests for that model's type.
 */
package app.promo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.inject.ApiServiceHolder
import app.payment2.PaymentServices
import app.startup.AppDependencies
import app.time.TimeComponent
import promotions.PromoType

class PromoCodeViewModelFactory(
    private val type: PromoType,
    private val promoCode: String?,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PromoComponentFactory.builder()
            .appDependencies(AppDependencies.get())
            .paymentServices(PaymentServices.get())
            .apiServiceHolder(ApiServiceHolder.get())
            .setPromoInput(PromoInput(type, promoCode))
            .timeComponent(TimeComponent.get())
            .build()
            .viewModel() as T
    }
}
