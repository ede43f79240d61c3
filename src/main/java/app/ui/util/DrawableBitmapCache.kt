/*
 * Turns drawable resources, tinted or not, into map BitmapDescriptors and memoizes them. The cache
 * lives in the companion object, so every instance shares one map for the process. It is keyed by
 * drawable, tint and the context's dark-mode flag, and a failed creation is not stored, so it is
 * retried on the next call.
 */
package app.ui.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.logging.LogLevel
import app.logging.Logger

internal class DrawableBitmapCache(private val context: Context) {

    companion object {
        private val cache = HashMap<Int, BitmapDescriptor>()
    }

    fun getBitmap(@DrawableRes drawableId: Int, @ColorRes colorToTintRes: Int? = null): BitmapDescriptor? {
        val cacheKey = computeCacheKey(drawableId, colorToTintRes ?: 0, context.isDarkMode())

        if (cache[cacheKey] == null) {
            createDrawableBitmap(context, drawableId, colorToTintRes)?.let {
                cache[cacheKey] = it
            }
        } else {
            if (Logger.isLoggable(LogLevel.DEBUG)) {
                Logger.info(this, "$drawableId:$colorToTintRes: Cache Hit!")
            }
        }

        return cache[cacheKey]
    }

    /**
     * Combines the three parts with the 17/31 hash pattern. For drawableId 5, no tint (0) and dark
     * mode: 17*31+5=532, 532*31+0=16492, 16492*31+0=511252, while light mode gives 511253.
     */
    private fun computeCacheKey(drawableId: Int, tintId: Int, darkMode: Boolean): Int {
        var result = 17
        result = 31 * result + drawableId
        result = 31 * result + tintId
        result = 31 * result + if (darkMode) 0 else 1
        return result
    }

    private fun createDrawableBitmap(context: Context, res: Int, colorToTintRes: Int?): BitmapDescriptor? {
        // mutate() keeps the tint from changing other drawables loaded from the same resource, and
        // a missing drawable yields null.
        val d = ContextCompat.getDrawable(context, res)?.mutate() ?: return null
        val h = d.intrinsicHeight
        val w = d.intrinsicWidth

        d.apply {
            setBounds(0, 0, w, h)
        }

        val bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)

        colorToTintRes?.let {
            DrawableCompat.setTint(d, ContextCompat.getColor(context, colorToTintRes))
        }

        val canvas = Canvas(bm)
        d.draw(canvas)

        return BitmapDescriptorFactory.fromBitmap(bm)
    }
}
