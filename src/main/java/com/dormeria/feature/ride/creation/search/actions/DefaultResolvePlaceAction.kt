/*
 * Resolves a place id into a Location through Places. Any failure is logged and turned into
 * Result.Failure, so callers get a Result rather than an error.
 */
package com.dormeria.feature.ride.creation.search.actions

import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import com.dormeria.lib.places.Places
import dagger.Reusable
import io.reactivex.Single
import javax.inject.Inject

@Reusable
public class DefaultResolvePlaceAction @Inject constructor(
    private val places: Places,
) : ResolvePlaceAction {
    override fun invoke(placeId: String): Single<ResolvePlaceAction.Result> = places
        .getPlace(placeId)
        .map<ResolvePlaceAction.Result> { ResolvePlaceAction.Result.Success(it.toLocation()) }
        .doOnError {
            if (Logger.isLoggable(Severity.ERROR)) {
                Logger.logError(this, "Failed to resolve place: $placeId", it)
            }
        }
        .onErrorReturnItem(ResolvePlaceAction.Result.Failure)
}
