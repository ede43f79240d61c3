// Kotlin callers cannot call the static functions of the decompiled Java classes PlaceMapUtils and
// PlaceMapper of this package as extensions: these forward to them.
@file:JvmName("ChFacade")

package ch

import com.dormeria.feature.ride.creation.search.repositories.AddressFavorite
import geometry.BoundingBox
import geometry.GeoPoint
import places.model.Prediction

internal fun Throwable.isNetworkError(): Boolean = PlaceMapUtils.isNetworkError(this)

internal fun BoundingBox.toLatLngBounds() = PlaceMapUtils.toLatLngBounds(this)

internal fun Prediction.toPlace(): Place = PlaceMapUtils.toPlace(this)

internal fun PlaceSearchSource.PlaceSearchResult.toPlacesPair() = PlaceMapper.toPlacesPair(this)

internal fun StationSearchSource.StationSearchResult.toStationsPair() = PlaceMapper.toStationsPair(this)

internal fun List<Place>.markFavorites(favorites: List<AddressFavorite>): List<Place> = PlaceMapper.markFavorites(this, favorites)

internal val GeoPoint.lat: Double get() = latitude

internal val GeoPoint.lon: Double get() = longitude

internal val BoundingBox.max: GeoPoint get() = getMax()

internal val BoundingBox.min: GeoPoint get() = getMin()
