@file:JvmName("Gestures")

package gestures

import android.view.MotionEvent
import app.map.PointerDistance

/**
 * The distance between the event's first two pointers; 0 with fewer than two.
 */
fun MotionEvent.distance(): Float = PointerDistance.distance(this)
