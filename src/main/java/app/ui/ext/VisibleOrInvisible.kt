package app.ui.ext

import android.view.View

/** Visible for true, invisible (keeping its space) for false: setVisibleOrInvisible. */
fun View.visibleOrInvisible(value: Boolean) = setVisibleOrInvisible(value)
