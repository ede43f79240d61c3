// Kotlin callers cannot call the static functions of the decompiled Java classes of this package
// (ApiLocationMapper, VenueMapper, SearchResultMappersKt) as extensions: these forward to them.
@file:JvmName("ReadyFacade")

package ride.search.ready

import com.dormeria.lib.api.models.ApiLocation
import com.dormeria.lib.api.models.ApiVenueResponse

fun ApiLocation.toLocation() = ApiLocationMapper.toLocation(this)

fun ApiVenueResponse.toVenue() = VenueMapper.toVenue(this)

fun LastRidesLoader.LastRidesResult.toLastRidesState() = SearchResultMappersKt.toLastRidesState(this)

fun FixedStationsLoader.FixedStationsResult.toFixedStationsState() = SearchResultMappersKt.toFixedStationsState(this)

fun PointsOfInterestLoader.PointsOfInterestResult.toPointsOfInterestState() = SearchResultMappersKt.toPointsOfInterestState(this)
