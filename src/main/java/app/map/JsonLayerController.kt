package app.map

import org.json.JSONObject

class JsonLayerController(
    private val map: y8.c_2,
    markerManager: ud.c_2,
    private val createJsonLayer: (y8.c_2, JSONObject) -> wd.d_2 = { googleMap, jsonObject ->
        wd.d_2(
            googleMap,
            jsonObject,
            markerManager,
            ud.d_2(googleMap),
            ud.e_2(googleMap),
            ud.a_2(googleMap)
        )
    }
) {
    private var currentLayer: vd.d_2? = null

    // The old layer is cleared first. The new one is stored only after configure and e() return,
    // so if either throws, currentLayer stays null.
    @Synchronized
    fun replaceLayer(area: JSONObject, configure: (wd.d_2) -> Unit) {
        clearLayer()
        val layer = createJsonLayer(map, area)
        configure(layer)
        layer.e()
        currentLayer = layer
    }

    @Synchronized
    fun clearLayer() {
        currentLayer?.c()
        currentLayer = null
    }
}
