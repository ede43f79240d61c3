/*
 * Loads points of interest for the current product in three stages. It reads the first product
 * result from the provider, and stops without a network call when the product has the feature
 * turned off. Otherwise it fetches the venues and keeps those whose productId equals the product's
 * id. Failures map to Error, except connectivity problems, which get their own ConnectionError.
 */
package com.dormeria.feature.ride.creation.search.actions.ready

import app.api.PassengerApiService
import app.api.foldResult
import app.api.logApiError
import app.logging.LogLevel
import app.logging.Logger
import app.logging.logError
import app.logging.logWarning
import app.ui.productselection.ProductListProvider
import app.util.result.Result
import kotlinx.coroutines.flow.first
import ride.search.ready.PointOfInterest
import ride.search.ready.PointsOfInterestLoader
import ride.search.ready.toVenue

class DefaultGetProductPointOfInterestsAction(
    private val getSelectedProductAction: ProductListProvider,
    private val iokiService: PassengerApiService,
) : PointsOfInterestLoader {
    override suspend fun load(): PointsOfInterestLoader.PointsOfInterestResult {
        val product = when (val result = getSelectedProductAction.products.first()) {
            is Result.Failure -> {
                val logger = Logger.INSTANCE
                // The warning is only built and sent when the WARN level is enabled.
                if (Logger.isLoggable(LogLevel.WARN)) {
                    Logger.warn(this, "Can't get selected product id...", null)
                }
                // Returning from inside the when leaves load early, so product below is always the
                // value of a successful result.
                return PointsOfInterestLoader.PointsOfInterestResult.Error.INSTANCE
            }
            is Result.Success -> result.value
        }
        // A disabled feature counts as a success with an empty list, not an error, and no venue
        // request is made.
        if (!product.features.pointsOfInterest) {
            return PointsOfInterestLoader.PointsOfInterestResult.Success(emptyList())
        }
        // Filtering by product happens in the client after the response arrives. An intercepted
        // call maps to Error without being logged.
        return iokiService.getVenues()
            .foldResult(
                onSuccess = { venues ->
                    PointsOfInterestLoader.PointsOfInterestResult.Success(
                        venues
                            // Only venues that belong to the selected product
                            .filter { pointOfInterest -> pointOfInterest.productId == product.id }
                            .map { PointOfInterest(it.toVenue()) },
                    )
                },
                onApiError = {
                    logApiError(it) { "Error on loading PointOfInterests" }
                    PointsOfInterestLoader.PointsOfInterestResult.Error.INSTANCE
                },
                onConnectivityError = {
                    logWarning(it.error)
                    PointsOfInterestLoader.PointsOfInterestResult.ConnectionError.INSTANCE
                },
                onGenericError = {
                    logError(it.error)
                    PointsOfInterestLoader.PointsOfInterestResult.Error.INSTANCE
                },
                onIntercepted = { PointsOfInterestLoader.PointsOfInterestResult.Error.INSTANCE },
            )
    }
}
