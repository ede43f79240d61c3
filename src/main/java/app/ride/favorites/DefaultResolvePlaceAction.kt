/*
 * Resolves a place ID for LocationSearch by awaiting PlacesDataSource.fetchPlaceById and mapping
 * its details to Success. Any error, whether from the fetch or from toLocation, is logged and
 * becomes Failure.INSTANCE.
 */
package app.ride.favorites

import app.logging.LogLevel
import app.logging.Logger
import app.places.PlacesDataSource
import kotlinx.coroutines.rx2.await
import app.ride.favorites.LocationSearch.LocationResult as LocationResult2

class DefaultResolvePlaceAction(
    private val places: PlacesDataSource,
) : LocationSearch {

    override suspend fun searchLocation(placeId: String): LocationResult2 =
        places.fetchPlaceById(placeId)
            .map<LocationResult2> { details -> LocationResult2.Success(toLocation(details)) }
            .doOnError {
                // Skips building the message unless ERROR logging is enabled.
                if (Logger.isLoggable(LogLevel.ERROR)) {
                    Logger.e(this, "Failed to resolve place: $placeId", it)
                }
            }
            .onErrorReturnItem(LocationResult2.Failure.INSTANCE)
            .await()
}
