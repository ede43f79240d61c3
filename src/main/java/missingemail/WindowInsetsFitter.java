/*
 * Stateless insets rule that the fragment passes to WindowInsetsHelper.fit; it requests insets on
 * all sides of the view.
 */
package missingemail;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.insets.InsetsResult;
import ui.insets.InsetsScope;

final class WindowInsetsFitter extends Lambda<InsetsResult> implements Function1<InsetsScope, InsetsResult> {
    public static final WindowInsetsFitter instance = new WindowInsetsFitter();

    WindowInsetsFitter() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final InsetsResult invoke(InsetsScope fit) {
        // The result does not depend on the scope, so every call returns the same all-sides fit.
        Intrinsics.checkNotNullParameter(fit, "$this$fit");
        return InsetsResult.Insets.INSTANCE.fit(InsetsResult.Sides.ALL);
    }
}
