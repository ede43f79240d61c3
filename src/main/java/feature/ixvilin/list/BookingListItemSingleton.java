/*
 * Renders the empty-booking content as a lazy list item. It folds whether the LazyItemScope
 * receiver changed into the changed flags, skips the group when allowed, and otherwise calls
 * BookingListScreenKt.EmptyBookingList. BookingListSingletons wraps INSTANCE as bookingListItem
 * under the key this class passes to traceEventStart.
 */
package feature.ixvilin.list;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyItemScope;

final class BookingListItemSingleton extends Lambda implements Function3 {
    public static final BookingListItemSingleton INSTANCE = new BookingListItemSingleton();

    BookingListItemSingleton() {
        super(3);
    }

    public final void renderBookingListItem(LazyItemScope item, Composer composer, int changed) {
        // Fails fast with the receiver's name if it is called with a null scope.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if ((changed & 14) == 0) {
            // When the receiver bits of changed are still zero, the composer is asked whether item
            // differs from last time. The answer is stored as 4 or 2, so the skip test below can
            // use it.
            changed |= composer.changed(item) ? 4 : 2;
        }
        // Nothing changed and the composer may skip this group.
        if ((changed & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1494346602, changed, -1, "com.dormeria.feature.ixvilin.list.ComposableSingletons$BookingListScreenKt.lambda-1.<anonymous> (BookingListScreen.kt:93)");
        }
        // Passing changed & 14 hands on only the receiver bits, which are the flags that apply to
        // the item argument.
        BookingListScreenKt.EmptyBookingList(item, composer, changed & 14);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        // Unboxes the three arguments to their declared types. Anything that is not a
        // LazyItemScope, Composer or Number fails with a ClassCastException.
        renderBookingListItem((LazyItemScope) receiver, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
