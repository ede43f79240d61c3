/*
 * Connects a view's TOP (3) and BOTTOM (4) anchors to the same anchors of another view, both given
 * by id, within a ConstraintSet.
 */
package app.ui.ext;

import androidx.constraintlayout.widget.ConstraintSet;

import kotlin.jvm.internal.Intrinsics;

public final class ConstraintSetKt {
    public static final void alignVerticalEdges(ConstraintSet $this$alignVerticalEdges, int view, int otherView) {
        Intrinsics.checkNotNullParameter($this$alignVerticalEdges, "<this>");
        $this$alignVerticalEdges.connect(view, 3, otherView, 3);
        $this$alignVerticalEdges.connect(view, 4, otherView, 4);
    }
}
