/*
 * Composable content that resolves a TextRef during composition and draws it as plain text. In
 * PromoItemContent it receives the promo's description.
 */
package payment.promos.welsavik;

import composables.ComposeJavaInterop;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.material.TextKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import text2.TextRef;

import textresolve.TextRefResolver;

final class PromoTitleText extends Lambda implements Function2 {
    /**
     * The reference to draw. PromoItemContent builds this class only when the description is
     * non-null.
     */
    final TextRef title;

    PromoTitleText(TextRef textRef) {
        super(2);
        this.title = textRef;
    }

    public final void content(Composer composer, int i) {
        // When the changed value masked with 0xb equals 2 and composer.getSkipping() holds, drawing is
        // skipped.
        if ((i & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1751740792, i, -1, "com.example.feature.payment.promos.welsavik.PromoCodesListContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PromosListContent.kt:63)");
        }
        // Resolution goes through TextRefResolver on each pass that is not skipped. The remaining
        // Text arguments are all null, zero or false.
        ComposeJavaInterop.Text(TextRefResolver.resolve(this.title, composer, 8), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the changed flags and returns Unit, because Function2 must return an Object.
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
