/*
 * Composable content that resolves the held promo's title from its TextRef and draws it as plain
 * text. PromoItemContent passes it to ListItem as the last content lambda.
 */
package payment.promos.welsavik;

import composables.ComposeJavaInterop;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.material.TextKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.promo.RedeemedPromoCode;

import textresolve.TextRefResolver;

final class PromoSubtitleText extends Lambda implements Function2 {
    final RedeemedPromoCode promo;

    PromoSubtitleText(RedeemedPromoCode redeemedPromoCode) {
        super(2);
        this.promo = redeemedPromoCode;
    }

    public final void content(Composer composer, int i) {
        // Returns without drawing when the caller's flags, masked with 0xb, equal 2 and the
        // composer is skipping. In that case the group keeps what it drew before.
        if ((i & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1402158464, i, -1, "com.example.feature.payment.promos.welsavik.PromoCodesListContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PromosListContent.kt:60)");
        }
        // The title is resolved during composition through TextRefResolver. Every other Text
        // argument is null, zero or false.
        ComposeJavaInterop.Text(TextRefResolver.resolve(this.promo.getTitle(), composer, 8), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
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
