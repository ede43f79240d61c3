/*
 * Keeps one map marker per MarkerKind and exposes setters that look up the marker for a kind and
 * change its position, alpha, rotation or info data. Four markers are added hidden at the default
 * position during construction. The my-location and vehicle markers are added on first lookup.
 * Moving a marker makes it visible, so markers stay off screen until a position is set. Info data
 * lives in each marker's tag, which the adapter installed in init reads when it draws the window.
 */
package app.ride.map

import android.annotation.SuppressLint
import android.content.Context
import app.di4.DrawableIds
import app.marker.MarkerInfoData
import app.marker.MarkerKind
import app.resources2.DimenIds
import app.ui.util.DrawableBitmapCache
import app.vehicle.VehicleDrawableIds
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

@SuppressLint("PotentialBehaviorOverride")
class RideMarkers(
    private val map: GoogleMap,
    val context: Context,
    defaultMarkerPosition: LatLng = LatLng(50.22, 11.22)
) {

    /**
     * Declared before the marker fields because their initializers call it, and Kotlin runs
     * property initializers in declaration order.
     */
    private val iconFactory = DrawableBitmapCache(context)
    /**
     * Added hidden at the default position, and stays invisible until setMarkerPosition moves it.
     */
    private val originMarker: Marker? = addMarker(
        defaultMarkerPosition,
        iconFactory.getBitmap(DimenIds.dimenBaseV)
    )
    private val destinationMarker: Marker? = addMarker(
        defaultMarkerPosition,
        iconFactory.getBitmap(DimenIds.dimenBaseS)
    )
    private val pickupMarker: Marker? = addMarker(
        defaultMarkerPosition,
        iconFactory.getBitmap(DimenIds.dimenBaseX)
    )
    private val dropoffMarker: Marker? = addMarker(
        defaultMarkerPosition,
        iconFactory.getBitmap(DimenIds.dimenBaseU)
    )
    /**
     * Lazy, so this marker is added to the map only when markerFor is first asked for MY_LOCATION.
     */
    private val myLocationMarker: Marker? by lazy {
        addMarker(
            defaultMarkerPosition,
            BitmapDescriptorFactory.fromResource(DimenIds.dimenBaseH)
        )?.apply {
            isDraggable = true
            setAnchor(0.5f, 0.5f) // center the icon on the position
        }
    }
    /**
     * Also lazy, so the icon choice is made once, on first access, and never re-evaluated.
     */
    private val vehicleMarker: Marker? by lazy {
        addMarker(
            defaultMarkerPosition,
            iconFactory.getBitmap(
                if (useAlternativeVehicleIcon(context))
                    DrawableIds.dimenIdJ
                else
                    VehicleDrawableIds.defaultIcon
            )
        )
    }

    init {
        map.setInfoWindowAdapter(MarkerInfoWindowAdapter(context))
    }

    /**
     * A null icon falls back to the map's default pin, and every marker starts invisible. The
     * result stays nullable, and each caller skips a null marker through safe calls.
     */
    private fun addMarker(position: LatLng, icon: BitmapDescriptor?): Marker? {
        val resId = icon ?: BitmapDescriptorFactory.defaultMarker()
        return map.addMarker(
            MarkerOptions()
                .icon(resId)
                .position(position)
                .visible(false)
        )
    }

    private fun markerFor(type: MarkerKind): Marker? {
        return when (type) {
            MarkerKind.ORIGIN -> originMarker
            MarkerKind.PICKUP -> pickupMarker
            MarkerKind.DROPOFF -> dropoffMarker
            MarkerKind.DESTINATION -> destinationMarker
            MarkerKind.MY_LOCATION -> myLocationMarker
            MarkerKind.VEHICLE -> vehicleMarker
        }
    }

    /**
     * Setting the tag alone does not redraw an open window, because the map rendered it as an
     * image. Hiding and reshowing the window makes the adapter rebind with the new data. Null info
     * only clears the tag, and an open window stays as drawn.
     */
    private fun Marker.updateMarkerInfo(info: MarkerInfoData?) {
        tag = info
        if (info != null && isInfoWindowShown) {
            hideInfoWindow()
            showInfoWindow()
        }
    }

    private fun Marker.moveMarker(latLng: LatLng) {
        // The visibility flag is written only when the marker is hidden, so repeated moves just
        // update the position.
        if (isVisible.not()) isVisible = true
        position = latLng
    }

    /**
     * Makes marker visible, if it wasn't and changes its position
     */
    fun setMarkerPosition(type: MarkerKind, latLng: LatLng) {
        markerFor(type)?.moveMarker(latLng)
    }

    fun setMarkerAlpha(type: MarkerKind, alpha: Float) {
        markerFor(type)?.apply {
            // This applies even while the marker is hidden, so the alpha is already in effect once
            // a position makes the marker visible.
            this.alpha = alpha
        }
    }

    fun setMarkerRotation(type: MarkerKind, rotation: Float) {
        markerFor(type)?.apply {
            this.rotation = rotation
        }
    }

    fun setMarkerInfo(type: MarkerKind, info: MarkerInfoData?) {
        markerFor(type)?.updateMarkerInfo(info)
    }
}
