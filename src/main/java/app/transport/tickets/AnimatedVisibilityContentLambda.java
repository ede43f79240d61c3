/*
 * Supplies the content for an AnimatedVisibility block. invoke unboxes the scope, the composer and
 * the flags, then calls renderAnimatedVisibility. That method draws a full-size Surface at 0.8
 * alpha with TicketShape(false) and a theme color, and its content is the row lambda from
 * TicketListItemSingletons.getLambda1(). INSTANCE is the object that TicketListItemSingletons
 * wraps under the same trace key.
 */
package app.transport.tickets;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import composables.ComposeJavaInterop;

import kotlin.Unit;

import androidx.compose.animation.AnimatedVisibilityScope;

import theme.AppTheme;

final class AnimatedVisibilityContentLambda extends Lambda implements Function3 {
    public static final AnimatedVisibilityContentLambda INSTANCE = new AnimatedVisibilityContentLambda();

    AnimatedVisibilityContentLambda() {
        // Arity 3 matches the Function3 call shape of scope, composer and flags.
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The flags arrive boxed as a Number and are unwrapped before the typed call.
        renderAnimatedVisibility((AnimatedVisibilityScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void renderAnimatedVisibility(AnimatedVisibilityScope animatedVisibility, Composer composer, int i) {
        // Fails fast if the AnimatedVisibility receiver scope is null.
        Intrinsics.checkNotNullParameter(animatedVisibility, "$this$AnimatedVisibility");
        // Start and end trace events are paired only while tracing runs, so nothing is recorded
        // otherwise.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-604827598, i, -1, "com.dormeria.lib.publictransport.tickets.ui.ComposableSingletons$PublicTransportTicketListItemKt.lambda-2.<anonymous> (PublicTransportTicketListItem.kt:168)");
        }
        // Translucent full-width surface wrapping the list item row
        ComposeJavaInterop.Surface(androidx.compose.ui.draw.AlphaKt.alpha(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 0.8f), new TicketShape(false), AppTheme.getThemeColors(composer, 0).r(), 0L, null, 0.0f, TicketListItemSingletons.INSTANCE.getLambda1(), composer, 1572870, 56);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
