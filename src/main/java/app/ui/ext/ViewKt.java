/*
 * View helpers: one expands a bottom sheet, and the other clips a view so that only its top
 * corners are rounded, by 24 dp.
 */
package app.ui.ext;

import android.content.res.Resources;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class ViewKt {
    public static final void expandSheet(BottomSheetBehavior<?> $this$expandSheet) {
        Intrinsics.checkNotNullParameter($this$expandSheet, "<this>");
        // 3 is BottomSheetBehavior.STATE_EXPANDED.
        $this$expandSheet.setState(3);
    }

    public static final void roundTopCorners(View $this$roundTopCorners) {
        Intrinsics.checkNotNullParameter($this$roundTopCorners, "<this>");

        class TopRoundedOutlineProvider extends ViewOutlineProvider {
            TopRoundedOutlineProvider() {
            }

            @Override
            public void getOutline(View view, Outline outline) {
                if (view != null) {
                    Resources resources = view.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                    // The radius is recomputed from the view's own resources each time the outline
                    // is requested.
                    float radius = ViewExtensions.dpToPx(24.0F, resources);
                    if (outline != null) {
                        // The outline reaches past the bottom edge so only the top corners appear rounded.
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + (int)radius, radius);
                    }
                }
            }
        }

        // Clip-to-outline makes the rounded shape cut the view's content; the provider alone only
        // defines the outline. For example, a 200×100 px view whose radius comes out as 72 gets an
        // outline rectangle of 0,0,200,172.
        $this$roundTopCorners.setOutlineProvider(new TopRoundedOutlineProvider());
        $this$roundTopCorners.setClipToOutline(true);
    }
}
