package feature.ixvilin.list;

import androidx.compose.runtime.Composer;

import ez.q_2;
import fz.s_2;
import fz.t_2;
import sy.j0_2;
import z.b_2;

final class BookingListItemSingleton extends t_2 implements q_2 {
    public static final BookingListItemSingleton INSTANCE = new BookingListItemSingleton();

    BookingListItemSingleton() {
        super(3);
    }

    public final void renderBookingListItem(b_2 item, Composer composer, int changed) {
        s_2.g(item, "$this$item");
        // Receiver bits the caller already supplied are kept; only an empty field is filled in
        // here.
        if ((changed & 14) == 0) {
            changed |= composer.S(item) ? 4 : 2;
        }
        // Nothing changed and the composer may skip this group.
        if ((changed & 91) == 18 && composer.v()) {
            composer.C();
            return;
        }
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.U(1494346602, changed, -1, "com.dormeria.feature.ixvilin.list.ComposableSingletons$BookingListScreenKt.lambda-1.<anonymous> (BookingListScreen.kt:93)");
        }
        // Only the receiver's bits are passed on to EmptyBookingList.
        BookingListScreenKt.EmptyBookingList(item, composer, changed & 14);
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.T();
        }
    }

    @Override
    public Object g(Object receiver, Object composer, Object changed) {
        // A flags value that is not a Number, or a mistyped argument, fails here with
        // ClassCastException.
        renderBookingListItem((b_2) receiver, (Composer) composer, ((Number) changed).intValue());
        return j0_2.a;
    }
}
