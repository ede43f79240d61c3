/*
 * Renders the clickable navigation button at the start of the top app bar. TopAppBarBody creates
 * it inside a provider of medium content alpha. It hands the click callback to Material IconButton
 * and supplies the button's content as a NavigationIcon lambda that carries the icon and
 * description ids.
 */
package composables;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconButtonKt;

import kotlin.Unit;

/* compiled from: TopAppBar.kt */
final class NavigationIconButton extends Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * IconButton invokes this on each click; it is passed through unchanged from TopAppBar's
     * onClickNavigation.
     */
    final kotlin.jvm.functions.Function0<Unit> onNavigationClick;
    final int navigationIcon;
    final int navigationIconDescription;

    NavigationIconButton(kotlin.jvm.functions.Function0<Unit> onNavigationClick, int navigationIcon, int navigationIconDescription) {
        super(2);
        this.onNavigationClick = onNavigationClick;
        this.navigationIcon = navigationIcon;
        this.navigationIconDescription = navigationIconDescription;
    }

    public final void invoke(Composer composer, int changed) {
        // Same skip rule as the other bodies: changed = 2 with a skipping composer jumps to the
        // group end, while a set force bit (changed = 3) composes again.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(493963478, changed, -1,
                        "com.dormeria.lib.compose.composables.TopAppBar.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TopAppBar.kt:67)");
            }
            // The content lambda is held by the composer under key 595177074, which matches
            // NavigationIcon's trace key, so the same slot is reused across recompositions while a
            // new NavigationIcon carries the current ids.
            IconButtonKt.IconButton(onNavigationClick, null, false, null,
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 595177074, true,
                            new NavigationIcon(navigationIcon, navigationIconDescription)),
                    composer, 24576, 14);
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
