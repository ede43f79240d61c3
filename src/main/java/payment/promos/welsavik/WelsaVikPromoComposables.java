/*
 * Exposes one composable lambda, built once when the class loads by wrapping the Lambda1 singleton
 * with composableLambdaInstance.
 */
package payment.promos.welsavik;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class WelsaVikPromoComposables {
    public static final WelsaVikPromoComposables INSTANCE = new WelsaVikPromoComposables();

    /**
     * The key 770183743 is the same number Lambda1 passes to ComposerKt.traceEventStart.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(770183743, false, Lambda1.instance);

    /**
     * Returns whatever object the public static lambda1 field currently holds.
     */
    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
