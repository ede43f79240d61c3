package reactive;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function to an Rx map function (the en-route state stream).
public final class MapEnRouteFunction<T, R> implements Function<T, R> {
    private final Function1<? super T, ? extends R> function;

    public MapEnRouteFunction(Function1<? super T, ? extends R> function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final R apply(T t) {
        return this.function.invoke(t);
    }
}
