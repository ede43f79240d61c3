/*
 * Draws the list's caption header with the text from ResourceIds.bookingListHeader, using a
 * full-width modifier filled with the theme's background colour in a rectangle shape. Unlike the
 * item and footer singletons, it never asks the composer whether its receiver changed, so the skip
 * test relies only on the incoming flags. The LazyItemScope receiver is checked for null but not
 * otherwise used. BookingListSingletons wraps INSTANCE as stickyHeader.
 */
package feature.ixvilin.list;

import composables.ComposeJavaInterop;
import androidx.compose.runtime.Composer;

import app.compose.list.ListCaptionKt;
import app.resources3.ResourceIds;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import theme.AppTheme;
import androidx.compose.foundation.lazy.LazyItemScope;

final class StickyHeaderSingleton extends kotlin.jvm.internal.Lambda implements Function3 {
    public static final StickyHeaderSingleton INSTANCE = new StickyHeaderSingleton();

    StickyHeaderSingleton() {
        super(3);
    }

    public final void renderStickyHeader(LazyItemScope stickyHeader, Composer composer, int changed) {
        // Fails with the receiver's name if the scope is null, even though the body does not read
        // it.
        Intrinsics.checkNotNullParameter(stickyHeader, "$this$stickyHeader");
        // Nothing changed and the composer may skip this group.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(2042896542, changed, -1, "com.dormeria.feature.ixvilin.list.ComposableSingletons$BookingListScreenKt.lambda-2.<anonymous> (BookingListScreen.kt:190)");
        }
        // The background is applied to Modifier.Companion first, and fillMaxWidth(1.0f) is applied
        // after it, with a fraction of 1.0 meaning the whole available width. The theme colour is
        // read through the composer, so a theme change recomposes this header.
        ListCaptionKt.ListCaption(StringResources_androidKt.stringResource(ResourceIds.bookingListHeader, composer, 0), androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ComposeJavaInterop.background(androidx.compose.ui.Modifier.Companion, AppTheme.getThemeColors(composer, 0).getBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 1.0f), composer, 0, 0);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        // Casts the boxed receiver, composer and flags, then returns Unit.INSTANCE as Function3
        // requires.
        renderStickyHeader((LazyItemScope) receiver, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
