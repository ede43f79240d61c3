/*
 * Renders PromoCodesListContent with a list holding one RedeemedPromoCode whose id, title,
 * description, flag and link are all literals, so the list can be drawn without data from
 * elsewhere. invoke casts its arguments to a Composer and a Number, calls content and always
 * returns Unit.INSTANCE.
 */
package payment.promos.welsavik;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import text2.TextRef;

import app.promo.RedeemedPromoCode;

final class PromosListLambda2 extends Lambda implements Function2 {
    public static final PromosListLambda2 instance = new PromosListLambda2();

    PromosListLambda2() {
        super(2);
    }

    public final void content(Composer composer, int i) {
        // This skips under the same rule as the other lambdas, where i & 11 equals 2 and
        // composer.getSkipping() is true.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            // The trace key -1996871919 is the same key PromosListComposables registers for
            // lambda2, so trace events line up with that lambda.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1996871919, i, -1, "com.sampleco.feature.payment.promos.welsavik.ComposableSingletons$PromosListContentKt.lambda-2.<anonymous> (PromosListContent.kt:84)");
            }
            // The one-element array is rebuilt on every run of the body that is not skipped, with
            // each literal wrapped by TextRef.CREATOR.ofString and the boolean argument set to
            // false.
            RedeemedPromoCode[] promos = {new RedeemedPromoCode("test-id", TextRef.CREATOR.ofString("Lorem Ipsum is simply dummy text"), TextRef.CREATOR.ofString("Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s, when an unknown printer took a galley of type and scrambled it to make a type specimen book. It has survived only five centuries, but also the leap into electronic typesetting, remaining essentially including versions of Lorem Ipsum."), false, "https://lorem-ipsum.com")};
            // The array goes through kotlinx.collections.immutable.ExtensionsKt.toImmutableList before it reaches PromoCodesListContent, and the
            // second argument is null.
            PromoCodesListContentKt.PromoCodesListContent(kotlinx.collections.immutable.ExtensionsKt.toImmutableList(promos), null, composer, 8, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // On the skip path the composer jumps to the end of the group, so no new list is built.
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        content((Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
