/*
 * Adapts BookingListComponent.Builder to the factory's call names: each extension takes one
 * dependency, passes it unchanged to one with step of the builder and returns that step's result,
 * so the pairing of dependency and step is set only here. Two further functions forward a ride
 * action's options-sheet index and the opening of a passenger's mobile ticket to
 * RideListHelpersKt.
 */
package feature.ixvilin.list

// The builder steps of BookingListComponent under the names the view model factory uses.
fun BookingListComponent.Builder.appDependencies(appDependencies: app.startup.AppDependencies) =
    withRide(appDependencies)
/**
 * Which builder slot a dependency fills is set only by these bodies: bootstrapProvider feeds
 * withPayment, so pointing a body at another with step moves the dependency to that slot.
 */
fun BookingListComponent.Builder.bootstrapProvider(bootstrapProvider: app.bootstrap.BootstrapProvider) =
    withPayment(bootstrapProvider)
fun BookingListComponent.Builder.dateFormatter(dateFormatter: app.dateformat.DateFormatter) =
    withAccount(dateFormatter)
fun BookingListComponent.Builder.paymentServices(paymentServices: app.payment2.PaymentServices) =
    withPricing(paymentServices)
fun BookingListComponent.Builder.productsRepositoryProvider(
    productsRepositoryProvider: app.products.di.ProductsRepositoryProvider
) = withTicket(productsRepositoryProvider)
fun BookingListComponent.Builder.rideFilter(rideFilter: RideFilterHolder) = withTrip(rideFilter)
fun BookingListComponent.Builder.apiServiceHolder(apiServiceHolder: app.inject.ApiServiceHolder) =
    withMap(apiServiceHolder)
fun BookingListComponent.Builder.rideRepository(rideRepository: current.ride.RideRepository) =
    withLocale(rideRepository)
fun BookingListComponent.Builder.timeComponent(timeComponent: app.time.TimeComponent) = withTime(timeComponent)
fun BookingListComponent.Builder.addressFormatterHolder(holder: address.AddressFormatterHolder) =
    withSession(holder)

/** The fixed place of an option in the options sheet (RideListHelpersKt). */
fun RideAction.toTypeIndex(): Int = RideListHelpersKt.toTypeIndex(this)

/** Opens the mobile ticket of a passenger (RideListHelpersKt). */
fun sendRideEvent(host: app.navigator.FragmentHost, fallbackUrl: String, ticketIdent: app.ride3.TicketIdent) =
    RideListHelpersKt.sendRideEvent(host, fallbackUrl, ticketIdent)
