package app.ride.favorites

import app.logging.LogLevel
import app.logging.Logger
import app.places.PlacesDataSource
import kotlinx.coroutines.rx3.await

class DefaultResolvePlaceAction(
    private val places: PlacesDataSource,
) : LocationSearch {

    /**
     * A failed lookup never throws here: the error is logged and Failure is returned instead.
     */
    override suspend fun invoke(placeId: String): LocationResult2 =
        places.fetchPlaceById(placeId = placeId)
            .map<LocationResult2> { details -> LocationResult2.Success(toLocation(details)) }
            .doOnError {
                // Skips building the message string when error logging is off.
                if (Logger.isLoggable(LogLevel.ERROR)) {
                    Logger.e(this, "Failed to resolve place: $placeId", it)
                }
            }
            .onErrorReturnItem(LocationResult2.Failure)
            .await()
}
