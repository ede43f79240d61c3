/*
 * Holds a stateless composable body, shared through INSTANCE and wrapped by
 * ComposableSingletons.lambda1, that draws a search icon with a localized content description and
 * 4 dp of padding. The composer calls it through the untyped invoke, which casts and unboxes its
 * arguments before running content.
 */
package search.ui;

import androidx.compose.runtime.ComposerKt;
import composables.ComposeJavaInterop;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.resources3.ResourceIds;
import app.resources2.DimenIds;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.material.IconKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.unit.Dp;

final class SearchTextFieldLambda1 extends Lambda implements Function2 {
    /**
     * This is a single shared instance, since the body captures no state.
     */
    public static final SearchTextFieldLambda1 INSTANCE = new SearchTextFieldLambda1();

    SearchTextFieldLambda1() {
        super(2);
    }

    /**
     * When (i & 11) equals 2 and composer.getSkipping() is true, only composer.skipToGroupEnd() runs and nothing is
     * emitted. ComposerKt.traceEventEnd() runs only when isTraceInProgress() is true, the same check that guards traceEventStart, so the
     * two calls stay paired.
     */
    public final void content(Composer composer, int i) {
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(838492307, i, -1, "com.example.feature.ride.creation.search.ui.components.ComposableSingletons$SearchTextFieldKt.lambda-1.<anonymous> (SearchTextField.kt:140)");
            }
            // The painter comes from DimenIds.dimenBaseE and the content description from
            // ResourceIds.searchIconDescription. Both are resolved through the composer so that
            // they follow the current configuration.
            ComposeJavaInterop.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DimenIds.dimenBaseE, composer, 0), StringResources_androidKt.stringResource(ResourceIds.searchIconDescription, composer, 0), ComposeJavaInterop.padding(Modifier.Companion, ComposeJavaInterop.Dp(4)), 0L, composer, 392, 8);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Casts the first argument to Composer and unboxes the second from Number to int; a
        // mismatched argument fails the cast.
        content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
