/*
 * Saves a passenger by converting it to a ride creation record plus action items. Both are
 * inserted through one DAO transaction call that runs on the given dispatcher.
 */
package ride.creation

import app.booking2.BookingConstraints
import app.ride3.Passenger
import com.dormeria.feature.ride.creation.actions.util.PassengerAndOptionsDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

public class SaveDefaultPassengerAction(
    private val passengerAndOptionsDao: PassengerAndOptionsDao,
    private val dispatcher: CoroutineDispatcher,
) : RideRequestHandler {

    override suspend fun handleRequest(
        passenger: Passenger,
        constraints: BookingConstraints?
    ) {
        withContext(dispatcher) {
            // Only an explicit false changes the passenger. With null constraints the check is
            // null == false, which is false, so the passenger is saved unchanged.
            val pax = if (constraints?.userShouldEnterNameIfNoPublicTransportTicket == false) {
                passenger.copyWith(null, passenger.type, passenger.options)
            } else {
                passenger
            }
            val rideCreation = pax.toRideCreation()
            val actions = pax.options.toActionItems()
            passengerAndOptionsDao.insertPassengerAndOptionsTransaction(rideCreation, actions)
        }
    }
}
