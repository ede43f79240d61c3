package com.dormeria.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.gms.maps.MapView

/**
 * Intercepts touch events on the MapView and calls [onTouch] whenever a touch gesture starts.
 */
class MapViewTouchable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0,
) : MapView(context, attrs, defStyleAttr) {

    var onTouch: (() -> Unit)? = null

    /**
     * Intercepting lets onTouch fire before the map handles the gesture, and the super call still
     * passes the gesture on to the map.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // Only ACTION_DOWN, so there is one callback per gesture, not one per move event.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            onTouch?.invoke()
        }
        return super.onInterceptTouchEvent(event)
    }
}
