// Kotlin callers cannot import the static functions of the decompiled Java class ProductMapperKt as
// top-level functions: this forwards to it.
@file:JvmName("StationMapping")

package app.ride3

import com.dormeria.lib.api.models.ApiStationResponse

/** [ProductMapperKt.toStation] in the form with the station as argument. */
fun toStation(station: ApiStationResponse): Station = ProductMapperKt.toStation(station)
