/*
 * A stateless single-instance function that tells the window-insets helper to fit a view to the
 * bottom inset. The help sub-menu fragment passes it for its RecyclerView, alongside the app bar's
 * top fit.
 */
package app.help;

import ui.insets.InsetsResult;
import ui.insets.InsetsScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RecyclerViewInsetsFit extends Lambda<InsetsResult> implements Function1<InsetsScope, InsetsResult> {

    public static final RecyclerViewInsetsFit INSTANCE = new RecyclerViewInsetsFit();

    RecyclerViewInsetsFit() {
        super(1);
    }

    @Override
    public final InsetsResult invoke(InsetsScope fit) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fit, "$this$fit");
        return InsetsResult.Bottom.INSTANCE;
    }
}
