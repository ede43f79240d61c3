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
import geometry.GeoPoint
import kotlin.math.roundToInt

val twelve = dpToPixels(6)
val negativeSixteen = dpToPixels(-16)

fun add(marker: ud.c_2.a_2, view: Context, @DrawableRes icon: Int): a9.k_2 {
    val m = a9.l_2()
        .R0(LatLng(0.0,0.0))
        .V0(false)
    // Falls back to a9.c_2.a() when the drawable yields no bitmap.
    m.M0(DrawableBitmapCache(view).getBitmap(icon) ?: a9.c_2.a())
    m.J(0.5f, 1.0f)
    return marker.j(m)!!
}



fun add(polyline: ud.e_2.a_2, view: Context): a9.q_2 {
    val polylineOptions = a9.r_2()
        .N0(listOf(a9.g_2(), a9.h_2(twelve)))
        .O0(false)
        .f0(true)
        .Z(
            ResourcesCompat.getColor(view.resources, ColorIds.routeLine, null)
        )
    return polyline.f(polylineOptions)!!
}

fun add(marker: ud.c_2.a_2): a9.k_2 {
    return marker.j(
        a9.l_2()
            .R0(LatLng(0.0,0.0))
            .V0(false)
            .M0(a9.c_2.d(DrawableIds.locationDot))
            .J(0.5f, 0.5f)
    )!!
}

fun update(routeLine: a9.q_2, route: List<GeoPoint>, durationMs: Long, delayMs: Long, steps: Double): Animator {
    // Samples per segment, e.g. 1000 ms / 10.0 = 100, with 4 points 100 / 5 = 20.
    val maxSteps = (durationMs / steps).roundToInt() / (route.size + 1)

    val anim = ArrayList<LatLng>()
    // Each consecutive pair adds maxSteps points, so shared corners appear twice.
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
            // Maps step 0..maxSteps to a prefix length, e.g. step 10 of 20 over 60 points shows
            // 30.
            routeLine.d(anim.subList(0, (currentStep * anim.size) / maxSteps))
        }
        // Emptied before starting, so the line shows nothing during startDelay.
        routeLine.d(emptyList())
        start()
    }
}

fun View.pop(translation: Float) {
    // Skips starting a new animation when already at the target offset.
    if(this@pop.translationY != translation)
        this@pop.animate().translationY(translation).setDuration(80).setInterpolator(AccelerateDecelerateInterpolator()).start()
}

fun wd.d_2.focus(view: Context) {
    val activeColor = Color.valueOf(ContextCompat.getColor(view, ColorIds.areaFocused))

    b().also {
        it.o(2F)
        it.n(activeColor.toArgb())
        // Fill uses the focus color at half alpha.
        it.m(Color.argb(0.5f, activeColor.red(), activeColor.green(), activeColor.blue()))
    }
}

fun wd.d_2.blur(view: Context) {
    b().also {
        it.o(0F)
        it.m(ContextCompat.getColor(view, ColorIds.areaBlurred))
    }
}


fun clusterAlgorithGeometry(px: Int): sd.f_2<ProductMarker> {
    val algorithm = sd.c_2<ProductMarker>()
    algorithm.m(px)
    val cachingAlgorithm = sd.d_2(algorithm)
    return sd.f_2(cachingAlgorithm)
}

// Evenly spaced points on the straight lat/lng line from a to b, both ends included
private fun interpolatePoints(a: GeoPoint, b: GeoPoint, samples: Int): List<LatLng> {
    val deltaLat = (b.x - a.x).toDouble()
    val deltaLng = (b.y - a.y).toDouble()

    val descriptors = ArrayList<LatLng>(samples)
    for (i in 0 until samples) {
        // Fractions run from 0 to 1 inclusive; with 3 samples they are 0, 0.5 and 1.
        val x = (a.x + deltaLat * (i.toDouble() / (samples - 1))).toDouble()
        val y = (a.y + deltaLng * (i.toDouble() / (samples - 1))).toDouble()
        descriptors.add(LatLng(x, y))
    }

    return descriptors
}

fun Marker<a9.k_2>.update(position: GeoPoint?) {
    this.update {
        // The position is set only when non-null; q receives whether one exists.
        if(position != null) {
            l(position.toLatLng())
            q(true)
        } else {
            q(false)
        }
    }
}


fun rd.c_2<PointOfInterestClusterItem>.updatePins(items: List<PointOfInterestClusterItem>) {
    // An empty list only clears; f() runs in both cases.
    if(items.isNotEmpty()){
        this.apply {
            d()
            c(items)
        }
    } else {
        this.d()
    }

    this.f()
}

fun CameraPosition.isDifferent(viewport: MapViewport): Boolean {
    val z = zoom
    val center = target.toGeoPoint()

    // Center and zoom use exact equality, so any change counts; BackAction always differs.
    return when(viewport) {
        is MapViewport.MapViewportBounds -> viewport.center != center || viewport.zoom != z
        is MapViewport.BackAction -> true
    }
}
