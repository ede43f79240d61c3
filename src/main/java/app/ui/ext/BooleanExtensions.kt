@file:JvmName("BooleanExtensions")

package app.ui.ext

import android.view.View

/** VISIBLE for true, GONE for false. */
fun Boolean.toVisibility(): Int = if (this) View.VISIBLE else View.GONE
