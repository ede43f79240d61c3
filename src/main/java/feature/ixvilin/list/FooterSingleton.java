package feature.ixvilin.list;

import androidx.compose.runtime.Composer;

import ez.q_2;
import fz.s_2;
import fz.t_2;
import sy.j0_2;
import z.b_2;

/**
 * Renders the same EmptyBookingList content as BookingListItemSingleton, but as a separate class,
 * so a change to one must be repeated in the other.
 */
final class FooterSingleton extends t_2 implements q_2 {
    public static final FooterSingleton INSTANCE = new FooterSingleton();

    FooterSingleton() {
        super(3);
    }

    public final void renderFooter(b_2 item, Composer composer, int changed) {
        s_2.g(item, "$this$item");
        // Receiver bits the caller already supplied are kept; only an empty field is filled in.
        if ((changed & 14) == 0) {
            changed |= composer.S(item) ? 4 : 2;
        }
        // Nothing changed and the composer may skip this group.
        if ((changed & 91) == 18 && composer.v()) {
            composer.C();
            return;
        }
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.U(1745128157, changed, -1, "com.dormeria.feature.ixvilin.list.ComposableSingletons$BookingListScreenKt.lambda-4.<anonymous> (BookingListScreen.kt:493)");
        }
        BookingListScreenKt.EmptyBookingList(item, composer, changed & 14);
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.T();
        }
    }

    @Override
    public Object g(Object receiver, Object composer, Object changed) {
        renderFooter((b_2) receiver, (Composer) composer, ((Number) changed).intValue());
        return j0_2.a;
    }
}
