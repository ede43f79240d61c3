// The decompiled Java map controller (StationMapController) calls these under the names in
// their @JvmName annotations.
@file:JvmName("MapOverlays")

package app.map

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.booking.ProductMarker
import app.journey.step.toGeoPoint
import app.journey.step.toLatLng
import app.poi.MapViewport
import app.poi.cluster.PointOfInterestClusterItem
import app.resources2.ColorIds
import app.resources2.DrawableIds
import app.ui.ext.dpToPixels
import app.ui.util.DrawableBitmapCache
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm
import com.google.maps.android.clustering.algo.PreCachingAlgorithmDecorator
import com.google.maps.android.clustering.algo.ScreenBasedAlgorithmAdapter
import com.google.maps.android.collections.MarkerManager
import com.google.maps.android.collections.PolylineManager
import com.google.maps.android.data.geojson.GeoJsonLayer
import geometry.GeoPoint
import kotlin.math.roundToInt

/**
 * Exposed to Java as getOffset; createPolyline uses it as the gap length between dots of the route
 * pattern.
 */
@get:JvmName("getOffset")
val twelve = dpToPixels(6)
@get:JvmName("getNegativeOffset")
val negativeSixteen = dpToPixels(-16)

/**
 * The marker starts hidden at 0,0 and must be moved and shown later, for example through
 * updateMarkerPosition; the bottom-centre anchor puts the icon's lower tip on the position. The !!
 * throws if the collection returns no marker.
 */
@JvmName("createIconMarker")
fun add(marker: MarkerManager.Collection, view: Context, @DrawableRes icon: Int): Marker {
    val m = MarkerOptions()
        .position(LatLng(0.0,0.0))
        .visible(false)
    // Falls back to com.google.android.gms.maps.model.BitmapDescriptorFactory.defaultMarker() when the drawable yields no bitmap.
    m.icon(DrawableBitmapCache(view).getBitmap(icon) ?: BitmapDescriptorFactory.defaultMarker())
    m.anchor(0.5f, 1.0f)
    return marker.addMarker(m)!!
}



/**
 * Builds the hidden, geodesic, dotted route line in the route colour; it has no points until
 * animatePolyline fills them in.
 */
@JvmName("createPolyline")
fun add(polyline: PolylineManager.Collection, view: Context): Polyline {
    val polylineOptions = PolylineOptions()
        .pattern(listOf(Dot(), Gap(twelve)))
        .visible(false)
        .geodesic(true)
        .color(
            ResourcesCompat.getColor(view.resources, ColorIds.routeLine, null)
        )
    return polyline.addPolyline(polylineOptions)!!
}

/**
 * Unlike createIconMarker, the location dot is anchored at its centre, so the dot itself sits on
 * the position.
 */
@JvmName("createDefaultMarker")
fun add(marker: MarkerManager.Collection): Marker {
    return marker.addMarker(
        MarkerOptions()
            .position(LatLng(0.0,0.0))
            .visible(false)
            .icon(BitmapDescriptorFactory.fromResource(DrawableIds.locationDot))
            .anchor(0.5f, 0.5f)
    )!!
}

@JvmName("animatePolyline")
fun update(routeLine: Polyline, route: List<GeoPoint>, durationMs: Long, delayMs: Long, steps: Double): Animator {
    // Example: durationMs 1000 and steps 10.0 give 100, and a 4-point route divides that by 5 to
    // get 20 samples per segment, so 3 segments give 60 points.
    val maxSteps = (durationMs / steps).roundToInt() / (route.size + 1)

    val anim = ArrayList<LatLng>()
    // Each segment includes both its ends, so every inner vertex of the route appears twice in a
    // row in anim.
    route.forEachIndexed { i, b ->
        if(i != route.lastIndex) anim.addAll(interpolatePoints(b, route[i + 1], maxSteps))
    }

    return ValueAnimator.ofInt(0, maxSteps).apply {
        duration = durationMs
        startDelay = delayMs
        interpolator = AccelerateDecelerateInterpolator()
        // Reveals the interpolated route step by step as the animator advances
        addUpdateListener {
            val currentStep = it.animatedValue as Int
            // Shows a share of anim proportional to the animated value; with 60 points and
            // maxSteps 20, value 5 shows 15 points. When maxSteps is 0 every segment is empty, so
            // the guard just shows the whole empty list.
            routeLine.setPoints(anim.subList(0, if (maxSteps > 0) (currentStep * anim.size) / maxSteps else anim.size))
        }
        // Emptied before start so the old points are not visible during startDelay; the started
        // animator is returned so the caller can cancel it.
        routeLine.setPoints(emptyList())
        start()
    }
}

@JvmName("slideViewY")
fun View.pop(translation: Float) {
    if(this@pop.translationY != translation)
        this@pop.animate().translationY(translation).setDuration(80).setInterpolator(AccelerateDecelerateInterpolator()).start()
}

@JvmName("styleActiveRoute")
fun GeoJsonLayer.focus(view: Context) {
    val activeColor = Color.valueOf(ContextCompat.getColor(view, ColorIds.areaFocused))

    defaultPolygonStyle.also {
        it.setStrokeWidth(2F)
        it.setStrokeColor(activeColor.toArgb())
        it.setFillColor(Color.argb(0.5f, activeColor.red(), activeColor.green(), activeColor.blue()))
    }
}

@JvmName("styleInactiveRoute")
fun GeoJsonLayer.blur(view: Context) {
    defaultPolygonStyle.also {
        it.setStrokeWidth(0F)
        it.setFillColor(ContextCompat.getColor(view, ColorIds.areaBlurred))
    }
}


@JvmName("createClusterRenderer")
fun clusterAlgorithGeometry(px: Int): ScreenBasedAlgorithmAdapter<ProductMarker> {
    val algorithm = NonHierarchicalDistanceBasedAlgorithm<ProductMarker>()
    algorithm.setMaxDistanceBetweenClusteredItems(px)
    val cachingAlgorithm = PreCachingAlgorithmDecorator(algorithm)
    return ScreenBasedAlgorithmAdapter(cachingAlgorithm)
}

// Evenly spaced points on the straight lat/lng line from a to b, both ends included
private fun interpolatePoints(a: GeoPoint, b: GeoPoint, samples: Int): List<LatLng> {
    val deltaLat = (b.x - a.x).toDouble()
    val deltaLng = (b.y - a.y).toDouble()

    val descriptors = ArrayList<LatLng>(samples)
    for (i in 0 until samples) {
        // b.x and a.x act as latitude and y as longitude; i / (samples - 1) runs from 0 to 1, so
        // samples 3 gives fractions 0, 0.5 and 1.
        val x = (a.x + deltaLat * (i.toDouble() / (samples - 1))).toDouble()
        val y = (a.y + deltaLng * (i.toDouble() / (samples - 1))).toDouble()
        descriptors.add(LatLng(x, y))
    }

    return descriptors
}

@JvmName("updateMarkerPosition")
fun DeferredValue<Marker>.update(position: GeoPoint?) {
    this.update {
        // The position is set only when non-null; setVisible receives whether one exists.
        if(position != null) {
            setPosition(position.toLatLng())
            setVisible(true)
        } else {
            setVisible(false)
        }
    }
}


@JvmName("refreshItems")
fun ClusterManager<PointOfInterestClusterItem>.updatePins(items: List<PointOfInterestClusterItem>) {
    // An empty list only clears; cluster() runs in both cases.
    if(items.isNotEmpty()){
        // Replaces the whole item set rather than merging, so items missing from the new list
        // disappear.
        this.apply {
            clearItems()
            addItems(items)
        }
    } else {
        this.clearItems()
    }

    this.cluster()
}

/**
 * A bounds viewport counts as changed only if its centre or zoom differs exactly, with no
 * tolerance: the same centre at zoom 12.0 on both sides gives false. An area viewport always
 * counts as changed.
 */
@JvmName("isPositionChanged")
fun CameraPosition.isDifferent(viewport: MapViewport): Boolean {
    val z = zoom
    val center = target.toGeoPoint()

    return when(viewport) {
        is MapViewport.MapViewportBounds -> viewport.center != center || viewport.zoom != z
        is MapViewport.MapViewportArea -> true
    }
}
