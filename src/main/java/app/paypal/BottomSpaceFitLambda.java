/*
 * Singleton one-argument Kotlin function that, for any non-null insets scope, returns the
 * bottom-inset result; PaypalListFragment passes it to WindowInsetsHelper.fit for the bottom
 * spacer view.
 */
package app.paypal;

import ui.insets.InsetsResult;
import ui.insets.InsetsScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BottomSpaceFitLambda extends Lambda<InsetsResult> implements Function1<InsetsScope, InsetsResult> {
    public static final BottomSpaceFitLambda instance = new BottomSpaceFitLambda();

    BottomSpaceFitLambda() {
        // The arity of one is what the Kotlin Lambda base reports.
        super(1);
    }

    public final InsetsResult invoke(InsetsScope insetsScope) {
        Intrinsics.checkNotNullParameter(insetsScope, "$this$fit");
        return InsetsResult.Bottom.instance;
    }
}
