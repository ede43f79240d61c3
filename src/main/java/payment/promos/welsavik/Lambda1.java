package payment.promos.welsavik;

import composables.ComposeJavaInterop;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;

import app.resources2.DimenIds;

import app.resources3.ResourceIds;

import kotlin.Unit;

final class Lambda1 extends Lambda implements Function2 {
    public static final Lambda1 instance = new Lambda1();

    Lambda1() {
        // An arity of 2 matches the two arguments that invoke takes.
        super(2);
    }

    public final void content(Composer composer, int i) {
        // The body is skipped only when i & 11 equals 2 and composer.getSkipping() is true, and composer.skipToGroupEnd()
        // runs instead. For example, i = 2 can skip, while i = 3 gives 3 and always runs the body.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(770183743, i, -1, "com.sampleco.feature.payment.promos.welsavik.ComposableSingletons$WelsaVikPromoContentKt.lambda-1.<anonymous> (WelsaVikPromoContent.kt:86)");
            }
            androidx.compose.ui.Modifier modifier = ComposeJavaInterop.padding(androidx.compose.ui.Modifier.Companion, ComposeJavaInterop.Dp(4));

            int dimenBaseE = DimenIds.dimenBaseE;

            int contentDescriptionRes = ResourceIds.contentDescriptionRes;
            ComposeJavaInterop.Icon(PainterResources_androidKt.painterResource(dimenBaseE, composer, 0), StringResources_androidKt.stringResource(contentDescriptionRes, composer, 0), modifier, 0L, composer, 392, 8);
            // ComposerKt.traceEventEnd() runs only under the same isTraceInProgress() check that guarded traceEventStart, so the two calls
            // stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        content((Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
