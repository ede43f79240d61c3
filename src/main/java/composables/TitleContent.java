/*
 * Wraps the bar's title in medium content alpha. TopAppBarBody calls it inside an H6 text style
 * provider, and it provides ContentAlpha.medium through LocalContentAlpha before composing
 * TitleText, which draws the string. The title is only carried through and is never read here.
 */
package composables;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.ContentAlphaKt;
import androidx.compose.material.ContentAlpha;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

import kotlin.Unit;

/* compiled from: TopAppBar.kt */
final class TitleContent extends Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Title handed on to TitleText; TopAppBar rejects a null title before this object is built.
     */
    final String title;

    TitleContent(String title) {
        super(2);
        this.title = title;
    }

    public final void invoke(Composer composer, int changed) {
        // Skipped when changed & 0xb equals 2 and the composer is skipping; a set force bit makes
        // it compose again.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(987121598, changed, -1,
                        "com.dormeria.lib.compose.composables.TopAppBar.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TopAppBar.kt:87)");
            }
            // The provided alpha covers only the TitleText lambda, keyed -303383426, the same key
            // TitleText uses for its trace event.
            CompositionLocalKt.CompositionLocalProvider(ContentAlphaKt.getLocalContentAlpha().provides(ContentAlpha.INSTANCE.getMedium(composer, ContentAlpha.$stable)),
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -303383426, true, new TitleText(title)), composer, ProvidedValue.$stable | 0x30);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
