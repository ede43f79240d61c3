/*
 * Assembles the SEPA payment view model by hand. The no-argument paymentViewModel reads each
 * holder through get and passes the values to the explicit overload. A caller can also invoke that
 * overload directly with its own dependencies.
 */
package app.elriro

import app.bootstrap.BootstrapProvider
import app.clicks.EnvironmentHolder
import app.di.ServiceLocator
import app.inject.ApiServiceHolder
import app.payment2.PaymentServices
import app.startup.AppDependencies
import app.stripe.HttpClientFactory
import app.stripe.RetrofitFactory
import app.stripe.SharedModule

/**
 * Builds the SEPA screen's view model from the root's provisions: the graph that
 * app.ride.di.RideComponent.rideService() builds (as addcard.AddCardGraph does for rideApi()).
 * The Stripe publishable key comes from the environment.
 */
object ElriRoGraph {

    @JvmStatic
    fun paymentViewModel(): PaymentViewModel = paymentViewModel(
        AppDependencies.get(),
        BootstrapProvider.get(),
        ApiServiceHolder.get(),
        PaymentServices.get(),
        ServiceLocator.get(),
        EnvironmentHolder.get().environment.publishableKey,
    )

    @JvmStatic
    fun paymentViewModel(
        coreDeps: AppDependencies,
        userDeps: BootstrapProvider,
        rideDeps: ApiServiceHolder,
        mapDeps: PaymentServices,
        paymentDeps: ServiceLocator,
        publishableKey: String,
    ): PaymentViewModel {
        // One SharedModule instance goes to both Stripe providers, so both build from the same
        // module.
        val sharedModule = SharedModule()
        val bootstrap = userDeps.bootstrapRepository
        val stripe = HttpClientFactory.provide(
            sharedModule,
            RetrofitFactory.provide(sharedModule, coreDeps.context, bootstrap, publishableKey),
        )
        // The Stripe client built above is the last input, next to the discount applier,
        // repository, bootstrap and ride service, so the actions can only be made after that
        // client.
        val actions = PaymentActionsProvider.providePaymentActions(
            PaymentActionsFactory(), mapDeps.discountCodeApplier, paymentDeps.repository2, bootstrap, rideDeps.service, stripe,
        )
        return DefaultPaymentViewModel(actions)
    }
}
