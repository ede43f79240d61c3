/*
 * Stateless insets callback whose invoke returns InsetsResult.Consumed for any scope it receives.
 * The privacy fragment passes the shared instance to WindowInsetsHelper.fit for its app bar
 * layout.
 */
package app.session;

import ui.insets.InsetsResult;
import ui.insets.InsetsScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AppBarInsetsHandler extends Lambda<InsetsResult> implements Function1<InsetsScope, InsetsResult> {
    public static final AppBarInsetsHandler INSTANCE;

    @Override
    public final InsetsResult invoke(InsetsScope $this$fit) {
        return (InsetsResult)InsetsResult.Consumed.INSTANCE;
    }

    AppBarInsetsHandler() {
        super(1);
    }

    static {
        AppBarInsetsHandler handler = new AppBarInsetsHandler();
        INSTANCE = handler;
    }
}
