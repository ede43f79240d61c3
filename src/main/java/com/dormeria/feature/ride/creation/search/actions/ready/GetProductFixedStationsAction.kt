/*
 * Builds the product's fixed stations for ride search from the first value the product provider's
 * flow emits. A failure gives a bare Error, and a success maps each station into a FixedStation.
 */
package com.dormeria.feature.ride.creation.search.actions.ready

import app.ui.productselection.ProductListProvider
import app.util.result.Result
import kotlinx.coroutines.flow.first
import apimapping.toStationSearchResult
import ride.search.ready.FixedStation
import ride.search.ready.FixedStationsLoader

internal class DefaultGetProductFixedStationsAction(private val getSelectedProductAction: ProductListProvider) : FixedStationsLoader {
    override suspend fun load(): FixedStationsLoader.FixedStationsResult {
        // first() suspends until the flow emits and ignores later product updates, so the result
        // reflects the product state at call time.
        return when (val result = getSelectedProductAction.products.first()) {
            is Result.Failure -> FixedStationsLoader.FixedStationsResult.Error.INSTANCE
            is Result.Success -> FixedStationsLoader.FixedStationsResult.Success(
                result.value.stations
                    .map { FixedStation(it.toStationSearchResult()) },
            )
        }
    }
}
