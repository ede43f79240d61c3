/*
 * Gives the TicketingComponent builder steps the names of the dependencies they take. Each step
 * passes its argument to a builder method of another name, so the order of calls follows the
 * builder itself.
 */
package calrivik

import app.inject.ApiServiceHolder
import app.payment2.PaymentServices
import app.startup.AppDependencies
import app.time.TimeComponent

/* The builder steps of TicketingComponent under the names CalriVikViewModelFactory calls. */

internal fun TicketingComponent.Builder.appDependencies(dependencies: AppDependencies) = appModule(dependencies)

internal fun TicketingComponent.Builder.apiServices(services: ApiServiceHolder) = setStorageModule(services)

internal fun TicketingComponent.Builder.paymentServices(services: PaymentServices) = setSessionModule(services)

internal fun TicketingComponent.Builder.checkoutStateFactory(factory: CheckoutStateFactory) = setAppComponent(factory)

internal fun TicketingComponent.Builder.timeComponent(component: TimeComponent) = setNetworkModule(component)

/**
 * Reads the provider's view model through getViewModel.
 */
internal fun SearchViewModelProvider.viewModel() = getViewModel()
