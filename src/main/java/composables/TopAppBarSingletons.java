package composables;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

// Shared composable lambdas used by the top app bar.
public final class TopAppBarSingletons {
    /**
     * A single shared instance holds the lambdas, so every caller gets the same objects.
     */
    public static final TopAppBarSingletons Instance = new TopAppBarSingletons();

    /** The same instance under the name TopAppBar reads. */
    public static final TopAppBarSingletons INSTANCE = Instance;
    /**
     * Each key given to androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance here matches the key its lambda passes to the trace call in its
     * own body. The two must stay equal if either one changes.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-891430064, false, TopAppBarLambda1.Instance);
    public static kotlin.jvm.functions.Function2<Composer, Integer, Unit> lambda2 = (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-690260761, false, TopAppBarLambda2.Instance);
    public static kotlin.jvm.functions.Function2<Composer, Integer, Unit> lambda3 = (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1714306652, false, TopAppBarLambda3.Instance);

    public final Function3<RowScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    /** The actions slot of a top app bar that is given none: lambda1. */
    public final Function3<RowScope, Composer, Integer, Unit> defaultActions() {
        return lambda1;
    }

    public final kotlin.jvm.functions.Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }
}
