/*
 * Loads a drawable resource by id and exposes its bitmap as a Compose ImageBitmap.
 */
package app.bitmaps

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

fun ImageBitmap.Companion.loadBitmap(
    resources: Resources,
    id: Int,
): ImageBitmap {
    val drawable = resources.getDrawable(id, null)
    // Non-bitmap drawables fail the cast.
    return ((drawable as BitmapDrawable).bitmap).asImageBitmap()
}
