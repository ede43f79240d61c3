/*
 * Keeps at most one GeoJSON layer on the map at a time. replaceLayer clears whatever is shown,
 * builds a new layer from a JSON object through the injected factory, hands it to the caller for
 * styling, adds it and records it, while clearLayer removes and forgets it. Both methods lock the
 * same instance, so a replace and a clear never interleave. The default factory shares the given
 * marker manager but makes new polygon, polyline and ground overlay managers for every layer.
 */
package app.map

import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.collections.GroundOverlayManager
import com.google.maps.android.collections.MarkerManager
import com.google.maps.android.collections.PolygonManager
import com.google.maps.android.collections.PolylineManager
import com.google.maps.android.data.Layer
import com.google.maps.android.data.geojson.GeoJsonLayer
import org.json.JSONObject

class JsonLayerController @JvmOverloads constructor(
    private val map: GoogleMap,
    markerManager: MarkerManager,
    private val createJsonLayer: (GoogleMap, JSONObject) -> GeoJsonLayer = { googleMap, jsonObject ->
        GeoJsonLayer(
            googleMap,
            jsonObject,
            markerManager,
            PolygonManager(googleMap),
            PolylineManager(googleMap),
            GroundOverlayManager(googleMap)
        )
    }
) {
    private var currentLayer: Layer? = null

    // The old layer is cleared first. The new one is stored only after configure and addLayerToMap() return,
    // so if either throws, currentLayer stays null.
    @Synchronized
    fun replaceLayer(area: JSONObject, configure: (GeoJsonLayer) -> Unit) {
        clearLayer()
        val layer = createJsonLayer(map, area)
        configure(layer)
        layer.addLayerToMap()
        currentLayer = layer
    }

    @Synchronized
    fun clearLayer() {
        currentLayer?.removeLayerFromMap()
        currentLayer = null
    }
}
