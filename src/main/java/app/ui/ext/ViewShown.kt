@file:JvmName("ViewShown")

package app.ui.ext

import android.view.View

/** Shows the view, or takes it out of the layout (gone). */
fun View.setShown(value: Boolean) = setVisibleOrGone(value)
