/*
 * Turns an item-based function into an index-based one: it reads items at the given index and
 * passes that element to key. Here it supplies the content type for each index of the lazy row.
 */
package ui.components.ready;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class LazyItemKeyAccessor extends Lambda implements Function1 {
    final Function1 key;

    final List items;

    public LazyItemKeyAccessor(Function1 key, List items) {
        super(1);
        this.key = key;
        this.items = items;
    }

    public final Object b(int index) {
        return this.key.invoke(this.items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return b(((Number) index).intValue());
    }
}
