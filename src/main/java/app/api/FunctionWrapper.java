package app.api;

import ez.l_2;
import fz.s_2;
import sx.g_2;

/**
 * Adapts function to g_2: apply hands its argument unchanged to invoke.
 */
public final class FunctionWrapper implements g_2 {
    private final l_2 function;

    public FunctionWrapper(l_2 function) {
        s_2.g(function, "function");
        this.function = function;
    }

    @Override
    public final Object apply(Object t) {
        return this.function.invoke(t);
    }
}
