/*
 * An insets callback for WindowInsetsHelper.applyTo that ignores its scope beyond a null check and
 * always returns the consume result for the default insets. A single shared INSTANCE serves every
 * caller.
 */
package app.paypal2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.insets.InsetsResult;
import ui.insets.InsetsScope;

final class WindowInsetsFitter extends Lambda<InsetsResult> implements Function1<InsetsScope, InsetsResult> {
    public static final WindowInsetsFitter INSTANCE = new WindowInsetsFitter();

    WindowInsetsFitter() {
        super(1);
    }

    @Override
    public final InsetsResult invoke(InsetsScope fit) {
        Intrinsics.checkNotNullParameter(fit, "$this$fit");
        return InsetsResult.Companion.INSTANCE.consume(InsetsResult.Default.INSTANCE);
    }
}
