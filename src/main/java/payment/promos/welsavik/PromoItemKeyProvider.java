/*
 * Maps a list index to a value by applying the held function to the item at that index. Example:
 * keyAt(0) applies keySelector to promos.get(0), and with NullKeySelector the result is null.
 */
package payment.promos.welsavik;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class PromoItemKeyProvider extends Lambda implements Function1 {
    final Function1 keySelector;
    final List promos;

    public PromoItemKeyProvider(Function1 function1, List list) {
        super(1);
        this.keySelector = function1;
        this.promos = list;
    }

    public final Object keyAt(int i) {
        return this.keySelector.invoke(this.promos.get(i));
    }

    @Override
    public Object invoke(Object o) {
        return keyAt(((Number) o).intValue());
    }
}
