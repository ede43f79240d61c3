/*
 * Singleton composable body that draws the ticket icon. It loads the ic_ticket drawable as a
 * painter, tints it with the current theme's icon colour and attaches a localized content
 * description. VouchersContentComposables wraps it in a composable lambda under the same key that
 * its trace event uses.
 */
package usertickets;

import composables.ComposeJavaInterop;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.vouchers.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import theme.AppTheme;

final class IconContentComposable extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final IconContentComposable INSTANCE = new IconContentComposable();

    IconContentComposable() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        render(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int i) {
        // The low bits of i carry Compose's change flags. When they show nothing changed and the
        // composer allows skipping, the whole group is kept as is and nothing is redrawn.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and end are each guarded by the same check, so they stay paired only while
        // tracing is running.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-178263292, i, -1, "com.example.feature.publictransport.usertickets.ui.ComposableSingletons$UserTicketingVouchersContentKt.lambda-1.<anonymous> (UserTicketingVouchersContent.kt:76)");
        }
        Painter painterAsset = PainterResources_androidKt.painterResource(ResourceIds.ic_ticket, composer, 0);
        // The colour is read from the theme on each composition, so the icon follows theme changes
        // when it recomposes.
        long iconColor = AppTheme.getThemeColors(composer, 0).getIconColor();
        ComposeJavaInterop.Icon(painterAsset, StringResources_androidKt.stringResource(app.resources3.ResourceIds.contentDescription, composer, 0), null, iconColor, composer, 8, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
