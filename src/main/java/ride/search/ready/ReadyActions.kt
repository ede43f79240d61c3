/*
 * Gives the search's three ready-state loaders as classes that forward all of their loader
 * interface's calls to the matching DefaultGet action through Kotlin delegation. Each class passes
 * its constructor arguments on unchanged and adds no logic of its own.
 */
package ride.search.ready

import app.api.PassengerApiService
import app.ui.productselection.ProductListProvider
import com.dormeria.feature.ride.creation.search.actions.ready.DefaultGetLastRidesAction
import com.dormeria.feature.ride.creation.search.actions.ready.DefaultGetProductFixedStationsAction
import com.dormeria.feature.ride.creation.search.actions.ready.DefaultGetProductPointOfInterestsAction

// The search's ready-state loaders under the names the search component (app.privorio) builds.

class DefaultLastRidesAction(iokiService: PassengerApiService) : LastRidesLoader by DefaultGetLastRidesAction(iokiService)

/**
 * Takes only the product list provider, since its delegate needs no API service.
 */
class DefaultProductFixedStationsAction(getSelectedProductAction: ProductListProvider) :
    FixedStationsLoader by DefaultGetProductFixedStationsAction(getSelectedProductAction)

/**
 * Passes both the product list provider and the API service, in that order, to the delegate.
 */
class DefaultProductPointOfInterestsAction(getSelectedProductAction: ProductListProvider, iokiService: PassengerApiService) :
    PointsOfInterestLoader by DefaultGetProductPointOfInterestsAction(getSelectedProductAction, iokiService)
