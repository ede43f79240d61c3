/*
 * Runs place autocomplete for a query, limited to the bounding box of the bootstrap product whose
 * id matches productId. The bootstrap lookup runs first and feeds its box into the request.
 * Predictions are mapped to search results and wrapped in Success. An error from either step,
 * including a missing product, is logged and becomes Failure.
 */
package com.dormeria.feature.ride.creation.search.actions

import com.google.android.gms.maps.model.LatLngBounds
import com.dormeria.feature.ride.creation.utils.toBoundingBox
import com.dormeria.feature.ride.creation.utils.toLatLngBounds
import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import com.dormeria.lib.places.Places
import com.dormeria.lib.places.model.AutoCompleteRequest
import com.dormeria.plugins.bootstrap.BootstrapRepository
import dagger.Reusable
import io.reactivex.Single
import javax.inject.Inject
import se.gustavkarlsson.koptional.Optional
import se.gustavkarlsson.koptional.toOptional

@Reusable
public class DefaultSearchPlacesAction @Inject constructor(
    private val places: Places,
    private val bootstrapRepo: BootstrapRepository,
    private val productId: String,
) : SearchPlacesAction {

    private fun getBoundingBox(): Single<Optional<LatLngBounds>> = bootstrapRepo.getBootstrap()
        .map { it.products.first { product -> product.id == productId } }
        .map { it.boundingBox?.toBoundingBox()?.toLatLngBounds().toOptional() }

    override fun invoke(query: String): Single<SearchPlacesAction.Result> = getBoundingBox()
        .flatMap { boundingBox -> places.autocomplete(AutoCompleteRequest(query, boundingBox.value)) }
        .map { predictions -> predictions.map { it.toSearchResult() } }
        .map<SearchPlacesAction.Result> { SearchPlacesAction.Result.Success(it) }
        .doOnError {
            if (Logger.isLoggable(Severity.ERROR)) {
                Logger.logError(this, "Failed to get autocomplete result", it)
            }
        }
        .onErrorReturnItem(SearchPlacesAction.Result.Failure)
}
