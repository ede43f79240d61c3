/*
 * Fits the app bar to window insets by answering InsetsResult.Consumed for any scope it receives;
 * the fragment's setupUi hands this one stateless INSTANCE to the insets helper.
 */
package app.booking.passenger;

import ui.insets.InsetsResult;
import ui.insets.InsetsScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AppBarInsetsFit extends Lambda<InsetsResult> implements Function1<InsetsScope, InsetsResult> {
    public static final AppBarInsetsFit INSTANCE = new AppBarInsetsFit();

    AppBarInsetsFit() {
        super(1);
    }

    @Override
    public final InsetsResult invoke(InsetsScope $this$fit) {
        Intrinsics.checkNotNullParameter($this$fit, "$this$fit");
        // The scope is never inspected; only the null check runs before the constant answer.
        return InsetsResult.Consumed.INSTANCE;
    }
}
