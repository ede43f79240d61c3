/*
 * Function that maps any item to null. LazyItemKeyAccessor uses the shared INSTANCE to give each
 * filter item its content type.
 */
package ui.components.ready;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LazyItemKey extends Lambda implements Function1 {
    public static final LazyItemKey INSTANCE = new LazyItemKey();

    public LazyItemKey() {
        super(1);
    }

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
