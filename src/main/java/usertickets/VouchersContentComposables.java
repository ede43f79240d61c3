/*
 * Holds the two shared composable lambdas, the ticket icon and the loading-state content. Each is
 * created once when the class loads and is wrapped under a fixed key matching its body's trace
 * key.
 */
package usertickets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VouchersContentComposables {
    public static final VouchersContentComposables INSTANCE = new VouchersContentComposables();
    /**
     * The false flag marks these lambdas as untracked, since their singleton bodies hold no state
     * that could change.
     */
    public static Function2<Composer, Integer, Unit> iconContent = (Function2) ComposableLambdaKt.composableLambdaInstance(-178263292, false, IconContentComposable.INSTANCE);
    public static Function2<Composer, Integer, Unit> vouchersContent = (Function2) ComposableLambdaKt.composableLambdaInstance(1107147486, false, VouchersContentComposable.INSTANCE);

    public final Function2<Composer, Integer, Unit> getIconContent() {
        return iconContent;
    }
}
