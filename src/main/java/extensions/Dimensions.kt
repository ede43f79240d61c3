@file:JvmName("ExtensionsDimensions")

package extensions

import android.content.res.Resources

/** This many dp in pixels on the screen the resources describe. */
fun Float.dpToPx(resources: Resources): Float = app.ui.ext.dpToPx(this, resources)
