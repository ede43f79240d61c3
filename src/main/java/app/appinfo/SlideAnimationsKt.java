/*
 * Slides a view vertically with 400 ms animations. slideIn moves it back to zero translation, and
 * slideOut moves it down by its own height. Visibility is switched through ViewExtensions around
 * each move.
 */
package app.appinfo;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import app.ui.ext.ViewExtensions;

import kotlin.jvm.internal.Intrinsics;

public final class SlideAnimationsKt {
    public static final void slideIn(View view) {
        startSlideIn(view);
    }

    public static final void slideOut(View view) {
        startSlideOut(view);
    }

    private static final void startSlideIn(View view) {
        // Visibility is set as the start action, so the view is shown while it rises, and the
        // decelerating curve eases it into place.
        view.animate().setInterpolator(new DecelerateInterpolator()).setDuration(400L).withStartAction(() -> markSlideInEnd(view)).translationY(0.0f);
    }

    private static final void markSlideInEnd(View view) {
        Intrinsics.checkNotNullParameter(view, "$this_slideIn");
        ViewExtensions.setVisible(view, true);
    }

    private static final void startSlideOut(View view) {
        // Hiding runs as the end action, which the animator skips if this animation is cancelled,
        // leaving the view visible.
        view.animate().setInterpolator(new AccelerateInterpolator()).setDuration(400L).withEndAction(() -> markSlideOutEnd(view)).translationY(view.getHeight());
    }

    private static final void markSlideOutEnd(View view) {
        Intrinsics.checkNotNullParameter(view, "$this_slideOut");
        ViewExtensions.setVisible(view, false);
    }
}
