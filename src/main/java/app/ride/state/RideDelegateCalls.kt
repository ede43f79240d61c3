// The call forms the ride state delegates write for the Java classes they use.
@file:JvmName("RideDelegateCalls")

package app.ride.state

import app.products.di.ProductsRepository
import app.ride2.RideState
import app.time.TimeProvider
import java.time.Instant

/** `getAllProductsAction()`: fetches the products (a Result of the list or the connectivity state). */
suspend operator fun ProductsRepository.invoke() = fetchProducts()

/** `timeProvider()`: the current instant. */
operator fun TimeProvider.invoke(): Instant = now

/** The ride's status at the snapshot's instant ([RideStatusMapperKt.toRideStatus]). */
fun RideSnapshot.toRideStatus(): RideState = RideStatusMapperKt.toRideStatus(this)
