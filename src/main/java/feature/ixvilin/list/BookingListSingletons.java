package feature.ixvilin.list;

import androidx.compose.runtime.Composer;

import ez.p_2;
import ez.q_2;
import sy.j0_2;
import y0.c_2;
import z.b_2;

public final class BookingListSingletons {
    public static final BookingListSingletons INSTANCE = new BookingListSingletons();

    /**
     * The cast through the raw q_2 only fits the field's generic type; nothing is converted at run
     * time.
     */
    public static q_2<b_2, Composer, Integer, j0_2> bookingListItem = (q_2<b_2, Composer, Integer, j0_2>) (q_2) c_2.c(1494346602, false, BookingListItemSingleton.INSTANCE);

    public static q_2<b_2, Composer, Integer, j0_2> stickyHeader = (q_2<b_2, Composer, Integer, j0_2>) (q_2) c_2.c(2042896542, false, StickyHeaderSingleton.INSTANCE);

    public static p_2<Composer, Integer, j0_2> action = (p_2<Composer, Integer, j0_2>) (p_2) c_2.c(1520424615, false, ActionSingleton.INSTANCE);

    /**
     * footer has no getter, unlike the other three; callers read the static field directly.
     */
    public static q_2<b_2, Composer, Integer, j0_2> footer = (q_2<b_2, Composer, Integer, j0_2>) (q_2) c_2.c(1745128157, false, FooterSingleton.INSTANCE);

    public final q_2<b_2, Composer, Integer, j0_2> getBookingListItem() {
        return bookingListItem;
    }

    public final q_2<b_2, Composer, Integer, j0_2> getStickyHeader() {
        return stickyHeader;
    }

    public final p_2<Composer, Integer, j0_2> getAction() {
        return action;
    }
}
