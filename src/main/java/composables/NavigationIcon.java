/*
 * Draws the navigation icon inside the top app bar's icon button. The drawable and string resource
 * ids held in the two fields are resolved through the composer, and the icon is tinted with the
 * theme's top app bar content color. NavigationIconButton creates this body inside a composable
 * lambda keyed 595177074, which is the key this body traces with.
 */
package composables;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;

import kotlin.Unit;

import theme.AppTheme;

/* compiled from: TopAppBar.kt */
final class NavigationIcon extends Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Drawable resource id, turned into a painter with painterResource on each composition that is
     * not skipped.
     */
    final int navigationIcon;
    /**
     * String resource id for the icon's content description, read with stringResource.
     */
    final int navigationIconDescription;

    NavigationIcon(int navigationIcon, int navigationIconDescription) {
        super(2);
        this.navigationIcon = navigationIcon;
        this.navigationIconDescription = navigationIconDescription;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips when the changed flags report nothing new and the composer allows skipping. For
        // example, changed = 2 gives 2 & 0xb = 2, so the group is skipped; changed = 3 (force bit
        // set) gives 3, so the icon is drawn again.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(595177074, changed, -1,
                        "com.dormeria.lib.compose.composables.TopAppBar.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TopAppBar.kt:70)");
            }
            ComposeJavaInterop.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(navigationIcon, composer, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(navigationIconDescription, composer, 0), null,
                    AppTheme.colors(composer, 0).topAppBarContent(), composer, 8, 4);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Bridges the erased Function2 call from the runtime to the typed body; the int flags
        // arrive boxed as a Number.
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
