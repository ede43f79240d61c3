package missingemail;

import ez.Function1;

import fz.Intrinsics;
import fz.Lambda;

import mo.InsetsResult;
import mo.InsetsScope;

/**
 * Shared inset rule for the fragment: the view is fitted to window insets on every side.
 */
final class WindowInsetsFitter extends Lambda<InsetsResult> implements Function1<InsetsScope, InsetsResult> {
    public static final WindowInsetsFitter instance = new WindowInsetsFitter();

    WindowInsetsFitter() {
        super(1);
    }

    @Override // ez.Function1
    public final InsetsResult invoke(InsetsScope fit) {
        Intrinsics.checkNotNullParameter(fit, "$this$fit");
        return InsetsResult.Insets.INSTANCE.fit(InsetsResult.Sides.ALL);
    }
}
