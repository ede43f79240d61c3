package app.bitmaps

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import j1.b2_2
import j1.l0_2

fun b2_2.a_2.loadBitmap(
    resources: Resources,
    id: Int,
): b2_2 {
    val drawable = resources.getDrawable(id, null)
    // Only bitmap resources are supported; any other drawable type throws ClassCastException at
    // this cast.
    return l0_2.c((drawable as BitmapDrawable).bitmap)
}
