// Kotlin callers cannot import the static functions of the decompiled Java class StationMapperKt as
// top-level functions: these forward to it.
@file:JvmName("StationMapperFacade")

package app.journey.step

import app.poi.Location2
import app.poi.PointOfInterest
import geometry.GeoPoint

@JvmName("toCircleSelection9")
fun GeoPoint.toCircleSelection(zoom: Float) = StationMapperKt.toCircleSelection(this, zoom)

@JvmName("toCircleSelectionFromStation10")
fun Location2?.toCircleSelectionFromStation(radius: Float) = StationMapperKt.toCircleSelectionFromStation(this, radius)

@JvmName("toStationItemFromModel19")
fun PointOfInterest.toStationItemFromModel(): app.poi.Location2 = StationMapperKt.toStationItemFromModel(this)
