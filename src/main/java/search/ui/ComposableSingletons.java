package search.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * Each key passed to androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance must stay equal to the one its lambda body passes to androidx.compose.runtime.ComposerKt.traceEventStart,
     * 838492307 here and 680695748 below.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(838492307, false, SearchTextFieldLambda1.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(680695748, false, SearchTextFieldLambda2.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
