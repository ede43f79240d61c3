/*
 * Fits the bottom spacer to window insets by answering InsetsResult.Ignored for any scope, the
 * same answer the recycler view's rule gives; one stateless INSTANCE is shared.
 */
package app.booking.passenger;

import ui.insets.InsetsResult;
import ui.insets.InsetsScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SpaceInsetsFit extends Lambda<InsetsResult> implements Function1<InsetsScope, InsetsResult> {
    public static final SpaceInsetsFit INSTANCE = new SpaceInsetsFit();

    SpaceInsetsFit() {
        super(1);
    }

    @Override
    public final InsetsResult invoke(InsetsScope $this$fit) {
        Intrinsics.checkNotNullParameter($this$fit, "$this$fit");
        return InsetsResult.Ignored.INSTANCE;
    }
}
