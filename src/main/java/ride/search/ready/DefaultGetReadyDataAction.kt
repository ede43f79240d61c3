/*
 * Collects everything the search screen needs in one suspend call by starting six loads at once in
 * a coroutine scope, then awaiting each and packing the results into a SearchData. Points of
 * interest, fixed stations and last rides each come back as a value with an error flag, while
 * favorites, saved addresses and filters carry no flag. Because coroutineScope is used, a load
 * that throws cancels its siblings and the exception propagates from load.
 */
package ride.search.ready

import app.ride.favorites.FavoriteAddresses
import com.dormeria.feature.ride.creation.search.repositories.AddressFavorite
import com.dormeria.feature.ride.creation.search.repositories.UserSavedAddressesRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import ride.search.mappers.toFavoriteAddress

class DefaultGetReadyDataAction(
    private val getProductPointOfInterestsAction: PointsOfInterestLoader,
    private val getLastRidesAction: LastRidesLoader,
    private val getProductFixedStationsAction: FixedStationsLoader,
    private val getFavoritePlacesAction: FavoriteAddresses,
    private val getSearchFiltersAction: SearchFiltersLoader,
    private val userSavedAddressesRepository: UserSavedAddressesRepository,
) : SearchDataLoader {
    override suspend fun load() = coroutineScope {
        val poisDeferred = async {
            getProductPointOfInterestsAction.load().toPointsOfInterestState()
        }
        val fixedStationsDeferred = async {
            getProductFixedStationsAction.load().toFixedStationsState()
        }
        val lastRidesDeferred = async {
            getLastRidesAction.load().toLastRidesState()
        }
        val favoritesDeferred = async {
            getFavoritePlacesAction.favorites().map(AddressFavorite::toFavoriteAddress)
        }
        val savedAddressesDeferred = async {
            userSavedAddressesRepository.getSavedAddresses()
        }
        val filtersDeferred = async {
            getSearchFiltersAction.load()
        }

        // Awaiting one after another does not make the loads run in sequence, because all six are
        // already running, so the total wait is roughly that of the slowest load.
        val (pointsOfInterest, poisError) = poisDeferred.await()
        val (fixedStations, fixedStationsError) = fixedStationsDeferred.await()
        val (lastRides, lastRidesError) = lastRidesDeferred.await()
        val favorites = favoritesDeferred.await()
        val savedAddresses = savedAddressesDeferred.await()
        val filters = filtersDeferred.await()

        // The last argument is true when any of the three flagged loads reported an error; for
        // example, a failed points-of-interest load alone still returns last rides and fixed
        // stations alongside the flag.
        SearchDataLoader.SearchData(
            lastRides,
            favorites,
            fixedStations,
            pointsOfInterest,
            filters,
            savedAddresses,
            poisError || fixedStationsError || lastRidesError
        )
    }
}
