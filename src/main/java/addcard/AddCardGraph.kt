package addcard

import app.bootstrap.BootstrapProvider
import app.clicks.EnvironmentHolder
import app.inject.ApiServiceHolder
import app.payment2.PaymentServices
import app.startup.AppDependencies
import app.stripe.DefaultStripeInitAction
import app.stripe.HttpClientFactory
import app.stripe.RetrofitFactory
import app.stripe.SharedModule

/**
 * Builds the add-card view model from the root's provisions: the graph that
 * app.ride.di.RideComponent.rideApi() builds, so that the root (or that component) can delegate
 * here. The Stripe publishable key comes from the environment.
 */
object AddCardGraph {

    @JvmStatic
    fun paymentSheetViewModel(): PaymentSheetViewModel = paymentSheetViewModel(
        AppDependencies.get(),
        BootstrapProvider.get(),
        ApiServiceHolder.get(),
        PaymentServices.get(),
        EnvironmentHolder.get().environment.publishableKey,
    )

    @JvmStatic
    fun paymentSheetViewModel(
        coreDeps: AppDependencies,
        userDeps: BootstrapProvider,
        rideDeps: ApiServiceHolder,
        paymentDeps: PaymentServices,
        publishableKey: String,
    ): PaymentSheetViewModel {
        val sharedModule = SharedModule()
        val bootstrap = userDeps.bootstrapRepository
        val stripe = HttpClientFactory.provide(
            sharedModule,
            RetrofitFactory.provide(sharedModule, coreDeps.context, bootstrap, publishableKey),
        )
        val actions = ActionsModuleFactory.provideActions(
            ActionsFactory(), paymentDeps.discountCodeApplier, rideDeps.service, stripe,
        )
        return DefaultPaymentSheetViewModel(actions, DefaultStripeInitAction(coreDeps.context, publishableKey, bootstrap))
    }
}
