/*
 * Supplies one shared composable that draws an icon with 4 dp of padding on every side. The icon's
 * painter and its content description both come from resource ids, looked up through the composer
 * during composition. The composable is built once, when the class loads, and is stored in a
 * static field. Callers read it through getDialogContent, so every use shares the same lambda
 * instance.
 */
package promo.servicecredit;

import composables.ComposeJavaInterop;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.resources2.DimenIds;
import app.resources3.ResourceIds;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.material.IconKt;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * Built with tracking off and the key 8456271, which is the same key Content passes to
     * traceEventStart. The value is assigned while the class initialises, so it exists before any
     * call to getDialogContent.
     */
    public static Function2<Composer, Integer, Unit> dialogContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(8456271, false, DialogIconLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getDialogContent() {
        return dialogContent;
    }

    /**
     * Adapts Compose's two-argument (Composer, int) call shape to Content. It is stateless, so the
     * single INSTANCE serves every composition.
     */
    static final class DialogIconLambda extends Lambda implements Function2 {
        public static final DialogIconLambda INSTANCE = new DialogIconLambda();

        DialogIconLambda() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            // The second argument arrives boxed and is unboxed to the change-flags int that
            // Content tests before it decides whether to skip.
            Content((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void Content(Composer composer, int i) {
            // Nothing changed since the last composition: skip this group.
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            // traceEventStart and traceEventEnd are both gated on the same check, so a start is
            // only opened when a trace is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(8456271, i, -1, "com.example.feature.payment.promos.servicecredits.ComposableSingletons$ServiceCreditPromoDialogContentKt.lambda-1.<anonymous> (ServiceCreditPromoDialogContent.kt:75)");
            }
            // The padding Modifier is rebuilt on each run that is not skipped. The icon draws
            // inside this inset.
            Modifier modifier = ComposeJavaInterop.padding(Modifier.Companion, ComposeJavaInterop.Dp(4));
            // Both resource lookups receive the composer, so they resolve during composition
            // rather than when the class is initialised.
            composables.ComposeJavaInterop.Icon(PainterResources_androidKt.painterResource(DimenIds.dimenBaseE, composer, 0), StringResources_androidKt.stringResource(ResourceIds.iconDescription, composer, 0), modifier, 0L, composer, 392, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
