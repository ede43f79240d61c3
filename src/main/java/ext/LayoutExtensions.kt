@file:JvmName("ExtLayoutExtensions")

package ext

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import app.ui.ext.dpToPx
import app.ui.ext.setVisibleOrGone

// The `ext` names of the layout helpers the ride itinerary card uses.

/** Shows the view, or removes it from the layout. */
fun View.setVisible(value: Boolean) = setVisibleOrGone(value)

/** The given density-independent pixels in this view's pixels, rounded. */
fun View.dpToPixelsRounded(dp: Int): Int = Math.round(dpToPx(dp.toFloat(), resources))

/** Constrains the view's top and bottom to the target's, so it spans the target vertically. */
fun ConstraintSet.alignVerticalEdges(viewId: Int, targetId: Int) {
    connect(viewId, ConstraintSet.TOP, targetId, ConstraintSet.TOP)
    connect(viewId, ConstraintSet.BOTTOM, targetId, ConstraintSet.BOTTOM)
}
