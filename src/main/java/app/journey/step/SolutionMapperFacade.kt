// Kotlin callers cannot import the static functions of the decompiled Java class SolutionMapperKt as
// top-level functions: these forward to it.
@file:JvmName("SolutionMapperFacade")

package app.journey.step

import app.poi.Location2
import com.dormeria.lib.api.models.ApiBoundingBox
import com.dormeria.lib.api.models.ApiPoint
import com.google.android.gms.maps.model.LatLng
import geometry.GeoPoint
import java.time.Instant

@JvmName("toApiLocation7")
fun Location2.Address2.toApiLocation(instant: Instant?) = SolutionMapperKt.toApiLocation(this, instant)

@JvmName("toBounds8")
fun ApiBoundingBox.toBounds() = SolutionMapperKt.toBounds(this)

@JvmName("toGeoPoint11")
fun ApiPoint.toGeoPoint() = SolutionMapperKt.toGeoPoint(this)

@JvmName("toGeoPointExt12")
fun LatLng.toGeoPoint() = SolutionMapperKt.toGeoPoint(this)

@JvmName("toLatLng13")
fun GeoPoint.toLatLng() = SolutionMapperKt.toLatLng(this)
