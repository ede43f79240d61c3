/*
 * Function object that returns InsetsResult.Default for any InsetsScope. StationsFragment passes
 * its shared instance when it fits the app bar to the window insets.
 */
package ride.stations;

import ui.insets.InsetsResult;
import ui.insets.InsetsScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AppBarInsets extends Lambda<InsetsResult> implements Function1<InsetsScope, InsetsResult> {

    public static final AppBarInsets instance = new AppBarInsets();

    @Override
    public final InsetsResult invoke(InsetsScope $this$fit) {
        Intrinsics.checkNotNullParameter($this$fit, "$this$fit");
        return InsetsResult.Default.INSTANCE;
    }

    AppBarInsets() {
        // Arity 1 matches the single parameter of Function1.
        super(1);
    }

}
