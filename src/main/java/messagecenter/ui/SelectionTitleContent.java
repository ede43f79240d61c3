/*
 * Composable body for the selection bar's delete button. It draws the default delete icon, tinted
 * with the theme's on-surface color, and uses a plural string for the selected count as the icon's
 * content description. The count is fixed at construction, so showing a different count needs a
 * new instance.
 */
package messagecenter.ui;

import composables.ComposeJavaInterop;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import composables.PluralResourceKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;

import app.resources3.StringIds;

import kotlin.Unit;

import theme.AppTheme;

final class SelectionTitleContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    final int $selectedCount;

    SelectionTitleContent(int i) {
        super(2);
        this.$selectedCount = i;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Skips when the flags report no change and the composer is skipping.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-779150652, $changed, -1, "com.example.feature.messagecenter.ui.SelectionTopAppBar.<anonymous>.<anonymous> (MessageCenterTopAppBar.kt:129)");
        }
        // The plural form is chosen by the locale's rules for $selectedCount, so a count of 1 and
        // a count of 5 can get different wording. No format arguments are passed.
        ComposeJavaInterop.Icon(DeleteKt.getDelete(Icons.INSTANCE.getDefault()), PluralResourceKt.pluralResource(StringIds.stringIdThird, this.$selectedCount, null, $composer, 0, 4), null, AppTheme.getThemeColors($composer, 0).getOnSurface(), $composer, 0, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
