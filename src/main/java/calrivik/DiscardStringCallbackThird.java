/*
 * A one-argument callback that takes a String, checks it is not null and does nothing else. Its
 * shared INSTANCE is the time field's text-change handler in dateTimeOption, so typed text is
 * dropped.
 */
package calrivik;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

final class DiscardStringCallbackThird extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final DiscardStringCallbackThird INSTANCE = new DiscardStringCallbackThird();

    DiscardStringCallbackThird() {
        super(1);
    }

    public final void handle(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object p1) {
        handle((String) p1);
        return Unit.INSTANCE;
    }
}
