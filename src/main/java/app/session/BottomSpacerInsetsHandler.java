/*
 * Stateless insets callback whose invoke returns InsetsResult.Passed for any scope. The privacy
 * fragment registers the shared instance for its bottom spacer, while the app bar handler returns
 * Consumed instead.
 */
package app.session;

import ui.insets.InsetsResult;
import ui.insets.InsetsScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BottomSpacerInsetsHandler extends Lambda<InsetsResult> implements Function1<InsetsScope, InsetsResult> {
    public static final BottomSpacerInsetsHandler INSTANCE;

    @Override
    public final InsetsResult invoke(InsetsScope $this$fit) {
        return (InsetsResult)InsetsResult.Passed.INSTANCE;
    }

    BottomSpacerInsetsHandler() {
        super(1);
    }

    static {
        BottomSpacerInsetsHandler handler = new BottomSpacerInsetsHandler();
        INSTANCE = handler;
    }
}
