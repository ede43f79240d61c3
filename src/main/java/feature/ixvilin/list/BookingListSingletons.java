/*
 * Holds four composable lambdas for the booking list as static fields. Each is created once, when
 * the class loads, by wrapping a singleton renderer with
 * ComposableLambdaKt.composableLambdaInstance under a fixed key. Each key equals the one its
 * singleton passes to traceEventStart, which ties the wrapper and the renderer's trace together.
 * Three fields have getters on INSTANCE.
 */
package feature.ixvilin.list;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class BookingListSingletons {
    /**
     * The getters are instance methods but return the static fields, so INSTANCE is only a handle
     * to reach them.
     */
    public static final BookingListSingletons INSTANCE = new BookingListSingletons();

    /**
     * The cast through the raw Function3 only fits the field's generic type; nothing is converted at run
     * time.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> bookingListItem = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1494346602, false, BookingListItemSingleton.INSTANCE);

    /**
     * Wraps StickyHeaderSingleton, which draws the list caption rather than a row.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> stickyHeader = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(2042896542, false, StickyHeaderSingleton.INSTANCE);

    public static Function2<Composer, Integer, Unit> action = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1520424615, false, ActionSingleton.INSTANCE);

    /**
     * Wraps FooterSingleton. It has no getter here and is reached as a static field.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> footer = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1745128157, false, FooterSingleton.INSTANCE);

    public final Function3<LazyItemScope, Composer, Integer, Unit> getBookingListItem() {
        return bookingListItem;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getStickyHeader() {
        return stickyHeader;
    }

    public final Function2<Composer, Integer, Unit> getAction() {
        return action;
    }
}
