package app.ride.vehicleposition

import coroutine.utils.fibonacciDelays
import com.dormeria.lib.api.models.ApiVehiclePosition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.reactive.asFlow
import userauth.UserAuthRepository
import userauth.observeUserId

/**
 * A default implementation of a [VehiclePositionSource]. It listens for vehicle position changes
 * from the database for the latest user id of the [UserAuthRepository].
 */
class DefaultVehiclePositionObserver(
    private val firebaseVehiclePositionChangeDetector: VehiclePositionFetcher,
    private val userAuthRepository: UserAuthRepository
) : VehiclePositionSource {

    override fun streamVehiclePosition(rideId: String): Flow<ApiVehiclePosition> {
        // flatMapLatest cancels the fetch for the previous user whenever a new id arrives. A null
        // id fails at userId!!, and that failure reaches retryWithBackoff with its Fibonacci
        // delays.
        return userAuthRepository.observeUserId().asFlow()
            .flatMapLatest { userId ->
                firebaseVehiclePositionChangeDetector.fetchVehiclePosition(userId!!, rideId)
            }.retryWithBackoff(rideId, fibonacciDelays(10))
    }
}
