package app.menu;

import ez.Function1;

import fz.Intrinsics;
import fz.Lambda;

import insets.InsetsResult;
import insets.InsetsScope;

/**
 * Stateless shared mapper that fits every view to its insets.
 */
final class FitInsetsMapper extends Lambda<InsetsResult> implements Function1<InsetsScope, InsetsResult> {
    public static final FitInsetsMapper instance = new FitInsetsMapper();

    FitInsetsMapper() {
        super(1);
    }

    @Override // ez.Function1
    public final InsetsResult invoke(InsetsScope insetsScope) {
        Intrinsics.g(insetsScope, "$this$fit");
        return InsetsResult.Fit.INSTANCE;
    }
}
