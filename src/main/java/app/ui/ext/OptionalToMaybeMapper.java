package app.ui.ext;

import ez.l_2;

import fz.s_2;
import fz.t_2;

import java.util.Optional;

import nx.n_2;

final class OptionalToMaybeMapper extends t_2 implements l_2<Optional<Object>, n_2<Object>> {
    /**
     * Holds no state, so one shared instance serves every flattenOptionalObservable call.
     */
    public static final OptionalToMaybeMapper INSTANCE = new OptionalToMaybeMapper();

    OptionalToMaybeMapper() {
        super(1);
    }

    public final n_2<Object> invoke(Optional<Object> it) {
        s_2.g(it, "it");
        return MaybeOptionalsKt.optionalToMaybe(it);
    }
}
