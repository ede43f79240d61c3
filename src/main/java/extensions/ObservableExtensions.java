package extensions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

/**
 * Rx helpers for Kotlin functions (the main screen's view model maps its state with them).
 */
public final class ObservableExtensions {

    private ObservableExtensions() {
    }

    // Adapts a Kotlin function to an Rx function.
    public static final class FunctionAdapter<T, R> implements Function<T, R> {
        private final Function1<? super T, ? extends R> function;

        public FunctionAdapter(Function1<? super T, ? extends R> function) {
            Intrinsics.checkNotNullParameter(function, "function");
            this.function = function;
        }

        @Override
        public final R apply(T t) {
            return this.function.invoke(t);
        }
    }
}
