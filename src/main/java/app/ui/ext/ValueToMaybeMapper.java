package app.ui.ext;

import ez.l_2;

import fz.t_2;

import nx.j_2;

final class ValueToMaybeMapper extends t_2 implements l_2<Object, j_2<Object>> {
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
