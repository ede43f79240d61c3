/*
 * Builds a new ApiLocation from a source location and a full set of replacement values, choosing
 * field by field which of the two it takes.
 */
@file:JvmName("LocationCopies")

package ixvilin.list

import com.dormeria.lib.api.models.ApiLocation
import com.dormeria.lib.api.models.ApiStationResponse
import com.dormeria.lib.api.models.ApiTrack
import java.time.Instant

/**
 * A copy of [location] for Java callers, in the form of a data class copy with defaults: a field
 * whose bit in [mask] is set keeps the location's value, every other field takes the argument.
 */
@Suppress("UNUSED_PARAMETER")
fun copyMasked(
    location: ApiLocation,
    lat: Double,
    lng: Double,
    locationName: String?,
    streetName: String?,
    streetNumber: String?,
    postalCode: String?,
    city: String?,
    county: String?,
    country: String?,
    type: String?,
    time: Instant?,
    waypointType: String?,
    stationId: String?,
    walkingDuration: Long?,
    walkingTrack: ApiTrack?,
    station: ApiStationResponse?,
    displayTimes: List<Instant>?,
    mask: Int,
    unused: Any?,
): ApiLocation {
    // Tests bit index of mask: with mask 5 (binary 101) bits 0 and 2 are set, so lat and
    // locationName come from location and lng from the argument; bits above 16 pick nothing.
    fun keeps(index: Int) = mask and (1 shl index) != 0
    // timeWindowSeconds always comes from the source, whatever the mask; for displayTimes the
    // elvis sits in the else branch, so a null argument becomes an empty list while a kept value
    // passes through as it is.
    return ApiLocation(
        lat = if (keeps(0)) location.lat else lat,
        lng = if (keeps(1)) location.lng else lng,
        locationName = if (keeps(2)) location.locationName else locationName,
        streetName = if (keeps(3)) location.streetName else streetName,
        streetNumber = if (keeps(4)) location.streetNumber else streetNumber,
        postalCode = if (keeps(5)) location.postalCode else postalCode,
        city = if (keeps(6)) location.city else city,
        county = if (keeps(7)) location.county else county,
        country = if (keeps(8)) location.country else country,
        type = if (keeps(9)) location.type else type,
        time = if (keeps(10)) location.time else time,
        waypointType = if (keeps(11)) location.waypointType else waypointType,
        stationId = if (keeps(12)) location.stationId else stationId,
        walkingDuration = if (keeps(13)) location.walkingDuration else walkingDuration,
        walkingTrack = if (keeps(14)) location.walkingTrack else walkingTrack,
        station = if (keeps(15)) location.station else station,
        displayTimes = if (keeps(16)) location.displayTimes else displayTimes ?: emptyList(),
        timeWindowSeconds = location.timeWindowSeconds,
    )
}
