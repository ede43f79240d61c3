/*
 * Draws one icon from the painter resource DimenIds.dimenBaseN, with null for both the content
 * description and the modifier, as a composable body that Compose may skip. invoke adapts the
 * generic Function2 call by casting its arguments to a Composer and a Number before calling
 * content, and always returns Unit.INSTANCE.
 */
package payment.promos.welsavik;

import composables.ComposeJavaInterop;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;

import app.resources2.DimenIds;

import kotlin.Unit;

final class PromosListLambda1 extends Lambda implements Function2 {
    public static final PromosListLambda1 instance = new PromosListLambda1();

    PromosListLambda1() {
        super(2);
    }

    public final void content(Composer composer, int i) {
        // This uses the same skip rule as Lambda1. The body is bypassed only when i & 11 is 2 and
        // composer.getSkipping() holds.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            // The start event with key -389931604 is emitted only while a trace is running, so an
            // untraced composition pays only for the check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-389931604, i, -1, "com.sampleco.feature.payment.promos.welsavik.ComposableSingletons$PromosListContentKt.lambda-1.<anonymous> (PromosListContent.kt:67)");
            }
            int dimenBaseN = DimenIds.dimenBaseN;
            ComposeJavaInterop.Icon(PainterResources_androidKt.painterResource(dimenBaseN, composer, 0), null, null, 0L, composer, 56, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Reached only on the skip path, so the composer moves past this group and the icon is not
        // drawn again.
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        content((Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
