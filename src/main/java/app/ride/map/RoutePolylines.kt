/*
 * Draws a ride's route lines on the map: track, pickup and vehicle polylines that show an
 * ApiTrack's points, plus a straight line animated between two locations. All polylines are added
 * during construction, in the shared line color. Showing a track hides the line for null.
 * Otherwise it makes the line visible and reveals its points progressively through a 1500 ms
 * animator.
 */
package app.ride.map

import android.animation.ValueAnimator
import android.content.Context
import android.view.animation.LinearInterpolator
import androidx.core.content.res.ResourcesCompat
import app.resources2.ColorIds
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import com.dormeria.lib.api.models.ApiTrack

class RoutePolylines(
    private val map: GoogleMap,
    private val context: Context
) {
    companion object {
        const val DEFAULT_STROKE_WIDTH = 8
    }

    /**
     * Resolved before the polylines below because addPolyline reads it during their
     * initialization.
     */
    private val lineColor = ResourcesCompat.getColor(context.resources, ColorIds.colorBaseT, null)
    /**
     * These are dotted-pattern lines whose points come later from showTrack.
     */
    private val trackPolyline = createLineFromPath("")
    private val pickupPolyline = createLineFromPath("")
    private val dropoffPolyline = createLineFromPath("")
    /**
     * Solid, since addPolyline's pattern defaults to null.
     */
    private val vehiclePolyline = addPolyline(emptyList())
    /**
     * Starts as a two-point line at the default position, and animateFromTo replaces its points.
     */
    private val animatedPolyline = createLine(LatLng(50.22, 11.22), LatLng(50.22, 11.22))

    private fun animateWithPoints(polyline: Polyline, newPoints: List<LatLng>) {
        // Counts from 0 to 100 linearly over the duration, and each frame shows a growing prefix
        // of the points.
        val animator = ValueAnimator.ofInt(0, 100).apply {
            duration = 1500
            interpolator = LinearInterpolator()
        }
        animator.addUpdateListener {
            applyAnimatedPoints(polyline, it, newPoints)
        }
        animator.start()
    }

    private fun applyAnimatedPoints(
        polyline: Polyline,
        it: ValueAnimator,
        newPoints: List<LatLng>
    ) {
        val animatedValue = it.animatedValue as Int
        // Multiplying before the integer division keeps precision. For example, with 7 points and
        // animatedValue 50, 50*7/100 = 3, so the first 3 points show, and at 100 the whole list
        // shows.
        polyline.points =
            newPoints.subList(0, animatedValue * newPoints.size / 100)
    }

    private fun createLine(origin: LatLng, destination: LatLng): Polyline {
        return addPolyline(listOf(origin, destination))
    }

    private fun createLineFromPath(vehiclePath: String): Polyline {
        // Decodes the encoded polyline string format into coordinates, then draws a dot followed
        // by a gap of 10 pixels, repeated.
        val points = PolyUtil.decode(vehiclePath)
        return addPolyline(
            points, listOf(
                Dot(),
                Gap(10.toFloat())
            )
        )
    }

    private fun addPolyline(
        vehiclePath: List<LatLng>,
        pattern: List<PatternItem>? = null
    ): Polyline {
        // With geodesic off, segments are drawn straight on the map projection rather than
        // following the earth's curvature.
        return map.addPolyline(
            PolylineOptions()
                .addAll(vehiclePath)
                .pattern(pattern)
                .geodesic(false)
                .color(lineColor)
        )
    }

    private fun Polyline.showTrack(track: ApiTrack?) {
        // Null hides the line but leaves its previous points in place.
        isVisible = track != null
        track?.let { animateWithPoints(this, it.points) }
    }

    fun animateFromTo(location: LatLng, destination: LatLng) {
        animatedPolyline.isVisible = true
        animateWithPoints(animatedPolyline, listOf(location, destination))
    }

    fun setVehicleColor(color: Int) {
        // The argument is a color resource id, resolved here, not a packed color int.
        vehiclePolyline.color = ResourcesCompat.getColor(context.resources, color, null)
    }

    fun setVehicleTrack(track: ApiTrack?) {
        vehiclePolyline.showTrack(track)
    }

    // Property form of setVehicleTrack, as the ride status screen sets it.
    @set:JvmName("assignVehicleTrack")
    var vehicleTrack: ApiTrack? = null
        set(value) {
            // Keeps the value available to the getter, then draws it exactly as setVehicleTrack
            // does. The JvmName keeps this setter from clashing with that function's JVM
            // signature.
            field = value
            setVehicleTrack(value)
        }

    fun setPickupTrack(track: ApiTrack?) {
        pickupPolyline.showTrack(track)
    }


    /**
     * Shows the main ride track with the same hide-or-animate rule as the other lines.
     */
    fun setTrack(track: ApiTrack?) {
        trackPolyline.showTrack(track)
    }

}
