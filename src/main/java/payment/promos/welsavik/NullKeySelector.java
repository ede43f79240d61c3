/*
 * A one-argument function that ignores its input and always returns null; the single shared
 * INSTANCE serves every caller.
 */
package payment.promos.welsavik;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NullKeySelector extends Lambda implements Function1 {
    public static final NullKeySelector INSTANCE = new NullKeySelector();

    public NullKeySelector() {
        super(1);
    }

    @Override
    public final Void invoke(Object it) {
        return null;
    }
}
