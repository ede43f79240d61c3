// Kotlin callers cannot import the static function of the decompiled Java class LocationMapper as
// a top-level function: this forwards to it.
@file:JvmName("LocationMapperFacade")

package app.ride.favorites

import places.model.PlaceDetails

fun toLocation(details: PlaceDetails) = LocationMapper.toLocation(details)
