/*
 * Stateless insets rule passed to WindowInsetsHelper.fit. Whatever scope it receives, it returns
 * an InsetsResult built from the default result, so the fitted view gets the default inset
 * handling.
 */
package app.failedpayment2;

import ui.insets.InsetsResult;
import ui.insets.InsetsScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EdgeToEdgeConfig extends Lambda<InsetsResult> implements Function1<InsetsScope, InsetsResult> {
    public static final EdgeToEdgeConfig INSTANCE = new EdgeToEdgeConfig();

    EdgeToEdgeConfig() {
        super(1);
    }

    @Override
    public final InsetsResult invoke(InsetsScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$fit");
        return InsetsResult.Builder.INSTANCE.from(InsetsResult.Default.INSTANCE);
    }
}
