package app.ui.ext;

import ez.l_2;

import fz.s_2;

import sx.g_2;

// Adapts a Kotlin function to an Rx function.
public final class FunctionAdapter1<T, R> implements g_2<T, R> {
    private final l_2<? super T, ? extends R> function;

    public FunctionAdapter1(l_2<? super T, ? extends R> function) {
        s_2.g(function, "function");
        this.function = function;
    }

    @Override
    public final R apply(T t) {
        // Delegates directly: t reaches the function unchecked, and its result is returned
        // unchanged.
        return this.function.invoke(t);
    }
}
