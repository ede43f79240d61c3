package reactive;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function to an Rx map function (the trip info stream).
public final class MapStateFunction<T, R> implements Function<T, R> {
    private final Function1<? super T, ? extends R> function;

    public MapStateFunction(Function1<? super T, ? extends R> function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final R apply(T t) {
        return this.function.invoke(t);
    }
}
