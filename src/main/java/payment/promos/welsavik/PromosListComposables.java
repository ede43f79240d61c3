/*
 * Holds two composable lambdas, each built once in a static field by wrapping a PromosListLambda
 * singleton with composableLambdaInstance under a fixed key that equals the key that lambda passes
 * to traceEventStart. Only lambda1 has a getter, and lambda2 is read through its public static
 * field.
 */
package payment.promos.welsavik;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PromosListComposables {
    public static final PromosListComposables INSTANCE = new PromosListComposables();

    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-389931604, false, PromosListLambda1.instance);

    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1996871919, false, PromosListLambda2.instance);

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
