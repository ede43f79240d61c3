package app.ui.ext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import nx.j_2;

final class ValueToMaybeMapper extends Lambda implements Function1<Object, j_2<Object>> {
    public static final ValueToMaybeMapper INSTANCE = new ValueToMaybeMapper();

    ValueToMaybeMapper() {
        super(1);
    }

    @Override
    public final j_2<Object> invoke(Object it) {
        // Only called by Optional.map with the present value, never null.
        return j_2.h(it);
    }
}
