/*
 * Renders the footer of the lazy list by calling BookingListScreenKt.EmptyBookingList. The body is
 * the same as in BookingListItemSingleton, but it runs under its own key. Before deciding whether
 * to skip, it folds whether the LazyItemScope receiver changed into the changed flags.
 * BookingListSingletons wraps INSTANCE as footer.
 */
package feature.ixvilin.list;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyItemScope;

final class FooterSingleton extends Lambda implements Function3 {
    public static final FooterSingleton INSTANCE = new FooterSingleton();

    FooterSingleton() {
        super(3);
    }

    public final void renderFooter(LazyItemScope item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if ((changed & 14) == 0) {
            // When the receiver bits are still zero, the composer is asked whether item changed.
            // Recording that as 4 or 2 is what lets the skip test below work.
            changed |= composer.changed(item) ? 4 : 2;
        }
        // Nothing changed and the composer may skip this group.
        if ((changed & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1745128157, changed, -1, "com.dormeria.feature.ixvilin.list.ComposableSingletons$BookingListScreenKt.lambda-4.<anonymous> (BookingListScreen.kt:493)");
        }
        // Only the receiver bits, changed & 14, are forwarded to EmptyBookingList.
        BookingListScreenKt.EmptyBookingList(item, composer, changed & 14);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        // Casts the three boxed arguments and returns Unit.INSTANCE to satisfy Function3.
        renderFooter((LazyItemScope) receiver, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
