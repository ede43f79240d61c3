/*
 * Draws a drawable resource, tinted with a colour resource if one is given, onto a bitmap at the
 * drawable's intrinsic size and wraps it as a Maps BitmapDescriptor. Results are kept for later
 * requests. getBitmapDescriptor keys each drawable and colour pair through hash, converts only on
 * a miss and logs hits at debug level. The map lives in the companion object, so every instance
 * shares it, whatever context it was built with.
 */
package com.dormeria.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity

/**
 * Lazily converts an vector Drawable Resource (XML) into a BitmapDescriptor and
 * caches it for future request of the same Resource.
 */
class BitmapCache(val context: Context) {

    fun getBitmapDescriptor(@DrawableRes drawableRes: Int, @ColorRes colorRes: Int? = null): BitmapDescriptor? {

        // A null colorRes is keyed as 0.
        val hash = hash(drawableRes, colorRes ?: 0)
        if (cache[hash] == null) {
            val descriptor = convertVectorToBitmap(context, drawableRes, colorRes)
            // A failed conversion is not stored, so this call returns null and the next call tries
            // again.
            if (descriptor != null) {
                cache[hash] = descriptor
            }
        } else if (Logger.isLoggable(Severity.DEBUG)) {
            Logger.logDebug(this, "$drawableRes:$colorRes: Cache Hit!")
        }
        return cache[hash]
    }

    private fun convertVectorToBitmap(context: Context, @DrawableRes vectorDrawableResource: Int, @ColorRes tintColor: Int? = null): BitmapDescriptor? {
        // mutate() keeps the tint below from changing other drawables loaded from the same
        // resource; a resource that cannot be loaded yields null.
        val vectorDrawable = ContextCompat.getDrawable(context, vectorDrawableResource)?.mutate() ?: return null
        val h = vectorDrawable.intrinsicHeight
        val w = vectorDrawable.intrinsicWidth
        vectorDrawable.setBounds(0, 0, w, h)
        val bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)

        if (tintColor != null) {
            DrawableCompat.setTint(vectorDrawable, ContextCompat.getColor(context, tintColor))
        }

        val canvas = Canvas(bm)
        vectorDrawable.draw(canvas)

        return BitmapDescriptorFactory.fromBitmap(bm)
    }

    private fun hash(@DrawableRes drawable: Int, color: Int = 0): Int {
        // For example, drawable 1 with colour 0 gives 528 * 31 + 0 = 16368, and with colour 5
        // gives 16373.
        return (527 + drawable) * 31 + color
    }

    companion object {
        /**
         * Entries are never removed.
         */
        private val cache = HashMap<Int, BitmapDescriptor>()
    }
}
