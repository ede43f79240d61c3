package app.rx;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function to an RxJava 3 function (app.ui.ext.FunctionAdapter22 is the RxJava 2 form).
public final class Rx3FunctionAdapter<T, R> implements Function<T, R> {
    private final Function1<? super T, ? extends R> function;

    public Rx3FunctionAdapter(Function1<? super T, ? extends R> function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final R apply(T t) {
        return this.function.invoke(t);
    }
}
