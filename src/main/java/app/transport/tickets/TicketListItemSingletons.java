package app.transport.tickets;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.compose.animation.AnimatedVisibilityScope;

/**
 * One shared instance per composable lambda, created once at class load. The first number passed
 * to androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance equals the trace key used inside that lambda's body.
 */
public final class TicketListItemSingletons {
    public static final TicketListItemSingletons INSTANCE = new TicketListItemSingletons();

    // Row content of the ticket list item
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(950827382, false, ListItemContentLambda.INSTANCE);

    // Content shown inside the AnimatedVisibility block
    public static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> lambda2 = (Function3<AnimatedVisibilityScope, Composer, Integer, Unit>) (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-604827598, false, AnimatedVisibilityContentLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    /** The content of the loading overlay (lambda2), under the name the ticket row reads. */
    public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getAnimatedVisibilityContent() {
        return lambda2;
    }
}
