package feature.ixvilin.list;

import androidx.compose.runtime.Composer;

import app.compose.list.ListCaptionKt;
import app.resources3.ResourceIds;
import app.bitmaps.i_2;
import ez.q_2;
import fz.s_2;
import sy.j0_2;
import theme.AppTheme;
import z.b_2;

final class StickyHeaderSingleton extends fz.t_2 implements q_2 {
    public static final StickyHeaderSingleton INSTANCE = new StickyHeaderSingleton();

    StickyHeaderSingleton() {
        super(3);
    }

    public final void renderStickyHeader(b_2 stickyHeader, Composer composer, int changed) {
        // Unlike the item renderers, no bits are added for the receiver, so skipping depends only
        // on the flags the caller passed.
        s_2.g(stickyHeader, "$this$stickyHeader");
        // Nothing changed and the composer may skip this group.
        if ((changed & 81) == 16 && composer.v()) {
            composer.C();
            return;
        }
        // The guarded calls before and after the caption must stay paired; the early return above
        // exits before either runs.
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.U(2042896542, changed, -1, "com.dormeria.feature.ixvilin.list.ComposableSingletons$BookingListScreenKt.lambda-2.<anonymous> (BookingListScreen.kt:190)");
        }
        // The background colour is read from the theme each time this runs, not held between runs.
        ListCaptionKt.ListCaption(i_2.a(ResourceIds.bookingListHeader, composer, 0), androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.c_2.b(androidx.compose.ui.e_2.a_6, AppTheme.getThemeColors(composer, 0).getBackground(), null, 2, null), 0.0F, 1, null), composer, 0, 0);
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.T();
        }
    }

    @Override
    public Object g(Object receiver, Object composer, Object changed) {
        renderStickyHeader((b_2) receiver, (Composer) composer, ((Number) changed).intValue());
        return j0_2.a;
    }
}
