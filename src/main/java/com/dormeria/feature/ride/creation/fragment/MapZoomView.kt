package com.dormeria.feature.ride.creation.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import gestures.distance
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap

/**
 * Weight of the pinch on zoom. At 0.35, doubling the finger distance raises the zoom by 17.5%.
 */
private const val INVERSE_SCALE = 0.35f

/**
 * A [View] that can be stacked in front of a Google Map and used to zoom it in or out.
 *
 * This view handles pinch gestures by basically re-implementing the map's default functionality
 * ([GoogleMap.UiSettings.setZoomGesturesEnabled]).
 *
 * Setting it to "disabled" will stop listening to gestures and pass them on to the map underneath instead.
 *
 * Usage:
 *
 * View Hierarchy:
 *
 *    MapView
 *      |-- MapZoomView
 */
internal class MapZoomView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {
  private var map: GoogleMap? = null
  private var gestureBlocked = false
  /**
   * Snapshot taken when a pinch starts. Every later step is measured against it, not against the
   * previous frame.
   */
  private var pinchState: RegistrationAction? = null
  var disableZoom = false
    set(disabled) {
      // Checks the old value. Turning zoom off and back on during a pinch keeps that gesture
      // blocked until UP or CANCEL.
      if (field && pinchState != null) {
        // remember that this gesture was blocked even if we are re-enabled
        gestureBlocked = true
      }

      field = disabled
    }

  /**
   * Determines the [RegistrationAction] of the current gesture.
   *
   * **Note:** Requires at least two pointers to function correctly.
   */
  private fun createPinchSnapshot(event: MotionEvent, map: GoogleMap): RegistrationAction {
    // Throws IllegalStateException with fewer than two pointers. Both callers check pointerCount
    // first.
    check(event.pointerCount > 1) { "Snapshot can only be created for two pointers" }

    return RegistrationAction(
      zoom = map.cameraPosition.zoom,
      target = map.cameraPosition.target,
      distance = event.distance(),
    )
  }

  /**
   * Resets all gesture data.
   */
  private fun resetGesture() {
    gestureBlocked = false
    pinchState = null
  }

  /**
   * Must be called as soon as `map` is valid!
   */
  fun setMap(map: GoogleMap) {
    this.map = map
    // make sure that the map won't track zoom gestures itself
    map.uiSettings.isZoomGesturesEnabled = false
  }

  @Suppress("ReturnCount")
  override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
    when (ev.action) {
      MotionEvent.ACTION_UP,
      MotionEvent.ACTION_CANCEL,
      -> resetGesture()
      else -> {
        // if we've already noticed that the user should not be able to zoom, then we'll stick to that assumption
        // so the gesture can actually be completed
        if (gestureBlocked || disableZoom) return false
        val map = this.map

        // Use setMap to set this.map
        if (map == null) {
          // Without a map the whole gesture goes to the map underneath until UP or CANCEL resets
          // it.
          gestureBlocked = true
          return false
        } else if (ev.action == MotionEvent.ACTION_MOVE) {
          // Intercepting once a second finger moves routes the rest of the gesture to
          // onTouchEvent. The snapshot taken here becomes its starting point.
          if (pinchState == null && ev.pointerCount > 1) {
            pinchState = createPinchSnapshot(ev, map)
            return true
          }
        }
      }
    }

    return false
  }

  @SuppressLint("ClickableViewAccessibility")
  @Suppress(
    "LongMethod",
    "ReturnCount",
  )
  override fun onTouchEvent(event: MotionEvent): Boolean {
    when (event.action) {
      MotionEvent.ACTION_UP,
      MotionEvent.ACTION_CANCEL,
      -> resetGesture()
      else -> {
        // Returning false lets a blocked gesture pass through to the map underneath.
        if (gestureBlocked || disableZoom) return false

        val map = this.map ?: run {
          // Use setMap to set this.map
          return false
        }

        if (event.action == MotionEvent.ACTION_MOVE) {
          if (event.pointerCount == 1) {
            // reached by touching with one finger but dragging with another third etc.; reset to avoid jumping maps
            pinchState = null
          } else if (event.pointerCount > 1) {
            // we have at least two points to track
            val prior = pinchState ?: createPinchSnapshot(event, map).also { pinchState = it }

            val cur = event.distance()
            // A distance of 0 (both pointers at one spot) would make the division below infinite.
            if (cur > 0) {
              // Example: starting distance 200, now 400. Scale is 0.5, the factor is 1.175, and
              // zoom 10 becomes 11.75. Pinching from 400 to 200 gives 0.65, so zoom 10 becomes
              // 6.5.
              val scale = prior.distance / cur
              val inverse = 1 + (INVERSE_SCALE * (1 - scale))
              val goal = (prior.zoom * inverse)
                .coerceAtLeast(map.minZoomLevel)
                .coerceAtMost(map.maxZoomLevel)
              // The target stays at its snapshot value, so only the zoom changes during the pinch.
              map.moveCamera(CameraUpdateFactory.newLatLngZoom(prior.target, goal))
            }
          }
        }
        // Consuming the event keeps the rest of the gesture coming to this view.
        return true
      }
    }

    return true
  }
}
