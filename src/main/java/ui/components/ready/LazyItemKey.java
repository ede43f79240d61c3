package ui.components.ready;

import ez.Function1;

import fz.Lambda;

/**
 * Maps every item, including null, to null. It never reads its argument.
 */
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
