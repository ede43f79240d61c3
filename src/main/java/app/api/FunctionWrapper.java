package app.api;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

/**
 * Adapts function to io.reactivex.functions.Function: apply hands its argument unchanged to invoke.
 */
public final class FunctionWrapper implements Function {
    private final Function1 function;

    public FunctionWrapper(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Object apply(Object t) {
        return this.function.invoke(t);
    }
}
