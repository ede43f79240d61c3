/*
 * Wraps any value in a one-item Maybe as a stateless singleton lambda, and mapOptionalToMaybe
 * applies it to the value inside an Optional.
 */
package app.ui.ext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import io.reactivex.Maybe;

final class ValueToMaybeMapper extends Lambda<Maybe<Object>> implements Function1<Object, Maybe<Object>> {
    public static final ValueToMaybeMapper INSTANCE = new ValueToMaybeMapper();

    ValueToMaybeMapper() {
        super(1);
    }

    @Override
    public final Maybe<Object> invoke(Object it) {
        // Optional.map calls this only with a present, non-null value.
        return Maybe.just(it);
    }
}
