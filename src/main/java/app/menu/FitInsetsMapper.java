/*
 * Kotlin function object that maps any InsetsScope to InsetsResult.Fit. BottomSheetDialogs passes
 * the shared instance when it sets up a dialog's content view for insets.
 */
package app.menu;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.insets.InsetsResult;
import ui.insets.InsetsScope;

final class FitInsetsMapper extends Lambda<InsetsResult> implements Function1<InsetsScope, InsetsResult> {
    public static final FitInsetsMapper instance = new FitInsetsMapper();

    FitInsetsMapper() {
        // Passes arity 1 to Kotlin's Lambda base, matching the single InsetsScope parameter of
        // invoke.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final InsetsResult invoke(InsetsScope insetsScope) {
        Intrinsics.checkNotNullParameter(insetsScope, "$this$fit");
        return InsetsResult.Fit.INSTANCE;
    }
}
