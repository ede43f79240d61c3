/*
 * Turns one Optional into a MaybeSource through MaybeOptionalsKt.optionalToMaybe, so a present
 * value becomes a one-item Maybe and an empty Optional becomes an empty Maybe.
 */
package app.ui.ext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Optional;

import io.reactivex.MaybeSource;

final class OptionalToMaybeMapper extends Lambda<MaybeSource<Object>> implements Function1<Optional<Object>, MaybeSource<Object>> {
    /**
     * This is a stateless shared instance, and flattenOptionalObservable reuses it for every item.
     */
    public static final OptionalToMaybeMapper INSTANCE = new OptionalToMaybeMapper();

    OptionalToMaybeMapper() {
        super(1);
    }

    public final MaybeSource<Object> invoke(Optional<Object> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return MaybeOptionalsKt.optionalToMaybe(it);
    }
}
