/*
 * Forwards each apply call to the wrapped Kotlin function and returns its result as is.
 */
package app.signup;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin function to a java.util.function.Function, for Optional.map.
 */
final class FunctionAdapter<T, R> implements Function<T, R> {
    private final Function1<? super T, ? extends R> function;

    FunctionAdapter(Function1<? super T, ? extends R> function) {
        // A null function fails here, at construction, rather than at the first apply.
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public R apply(T t) {
        return this.function.invoke(t);
    }
}
