/*
 * Turns updates of one ride, identified by rideId, into RideResponseChange values that the knot
 * reduces into RideState2. The event source joins the ride stream with a one-shot bootstrap lookup
 * and a one-shot product fetch. It maps each ride, together with its matching product and the
 * bootstrap provider, into a status and ride data. The reducer then either promotes an Initial
 * state to Ready or refreshes an existing Ready state.
 */
package app.ride.state

import app.bootstrap.BootstrapSource
import app.bootstrap.bootstrapOrNull
import app.products.di.ProductsRepository
import app.ride2.RideChange
import app.ride2.RideState2
import app.rx.StateSource
import app.time.TimeProvider
import app.ui.ext.flatMapNullableObservable
import app.util.optional.orNull
import app.util.optional.toOptional
import app.util.result.Result
import com.dormeria.lib.api.models.ApiBootstrapResponse
import com.dormeria.lib.api.models.ApiProduct
import com.dormeria.lib.api.models.ApiRideResponse
import kotlinx.coroutines.rx2.rxSingle
import java.util.Optional
import de.halfbit.knot.CompositeKnot
import ride.RideProvider
import kotlinx.coroutines.Dispatchers

class RideResponseDelegate(
    private val bootstrapRepository: BootstrapSource,
    private val getAllProductsAction: ProductsRepository,
    private val rideId: String,
    private val rideObserver: RideProvider,
    private val timeProvider: TimeProvider,
) : StateSource<RideState2> {
    override fun subscribe2(knot: CompositeKnot<RideState2>) {
        knot.registerPrime<RideResponseChange, RideChange> {
            changes {
                // Status and ride data always come from the change, while rideMode and
                // positionData are carried over from the current state in both branches.
                reduce(RideResponseChange::class) { change ->
                    val newState = when (this) {
                        is RideState2.Initial -> RideState2.Ready(
                            rideStatus = change.rideStatus,
                            rideData = change.rideData,
                            rideMode = rideMode,
                            positionData = positionData,
                        )

                        is RideState2.Ready -> copy(
                            rideStatus = change.rideStatus,
                            rideData = change.rideData,
                        )
                    }
                    newState.only
                }
            }
            events {
                source {
                    // Only this stream emits repeatedly; combineLatest waits until all three
                    // sources have emitted once, then pairs every later ride update with the
                    // single bootstrap and product values.
                    val rideResponseObservable = rideObserver.observeRide(rideId)

                    // Wrapping the possibly null bootstrap in Optional lets the single still emit
                    // when no bootstrap exists, because RxJava 2 streams cannot carry null values.
                    val bootstrapObservable = rxSingle(Dispatchers.Unconfined) {
                        val provider = bootstrapRepository.bootstrapOrNull()
                        Optional.ofNullable<ApiBootstrapResponse>(provider)
                    }
                        .toObservable()
                    // A failed product fetch becomes an empty list rather than an error, so the
                    // combined stream stays alive but no ride finds a product.
                    val productsObservable = rxSingle(Dispatchers.Unconfined) {
                        when (val result = getAllProductsAction()) {
                            is Result.Failure -> emptyList()
                            is Result.Success -> result.data
                        }
                    }.toObservable()

                    // Pairs each ride update with the bootstrap's provider and the ride's product.
                    val combineRide = { ride: ApiRideResponse,
                                        bootstrap: Optional<ApiBootstrapResponse>,
                                        products: List<ApiProduct> ->
                        Triple(
                            ride,
                            bootstrap.orNull()?.provider,
                            products.find { it.id == ride.productId },
                        )
                    }

                    // Every ride's productId must match a product in the list. If find returns
                    // null, that update is skipped, and that includes an empty list after a failed fetch.
                    val combinedResult = io.reactivex.Observable.combineLatest(
                        rideResponseObservable,
                        bootstrapObservable,
                        productsObservable,
                        combineRide,
                    )
                        .flatMapNullableObservable { (apiRideResponse, provider, product) ->
                            product ?: return@flatMapNullableObservable null
                            // The current time is read once per processed update and handed to
                            // RideSnapshot, from which the ride status is derived.
                            val now = timeProvider()
                            val snapshot = RideSnapshot(apiRideResponse, now)

                            val rideStatus = snapshot.toRideStatus()
                            val rideData = RideMapper.toRide(
                                apiRideResponse,
                                product,
                                provider,
                            )
                            // This change is picked up by the reducer registered above for
                            // RideResponseChange.
                            RideResponseChange(rideStatus, rideData)
                        }

                    combinedResult
                }
            }
        }
    }
}
