package app.ui.ext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Optional;

import nx.n_2;

final class OptionalToMaybeMapper extends Lambda implements Function1<Optional<Object>, n_2<Object>> {
    /**
     * Holds no state, so one shared instance serves every flattenOptionalObservable call.
     */
    public static final OptionalToMaybeMapper INSTANCE = new OptionalToMaybeMapper();

    OptionalToMaybeMapper() {
        super(1);
    }

    public final n_2<Object> invoke(Optional<Object> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return MaybeOptionalsKt.optionalToMaybe(it);
    }
}
