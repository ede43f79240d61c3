/*
 * Stateless insets callback shared through INSTANCE. Given an InsetsScope, it returns a result
 * that consumes inset type NONE. The prompt fragment passes it to WindowInsetsHelper.configure for
 * its root view.
 */
package app.referrals.ui;

import ui.insets.InsetsResult;
import ui.insets.InsetsScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WindowInsetsConfigurer extends Lambda<InsetsResult> implements Function1<InsetsScope, InsetsResult> {
    public static final WindowInsetsConfigurer INSTANCE = new WindowInsetsConfigurer();

    WindowInsetsConfigurer() {
        super(1);
    }

    @Override
    public final InsetsResult invoke(InsetsScope insetsScope) {
        // A null scope throws here, before any result is built.
        Intrinsics.checkNotNullParameter(insetsScope, "$this$fit");
        return InsetsResult.Companion.INSTANCE.consume(InsetsResult.Type.NONE);
    }
}
