/*
 * Wraps values as confirmed or unconfirmed Confirmation results and transforms them while keeping,
 * or forcing, that status: mapResult keeps the incoming variant, while toSecondary always returns
 * Unconfirmed.
 */
package app.journey.step;

import app.booking2.Confirmation;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultKt {
    public static final <T> Confirmation.Confirmed<T> wrapPrimary(T t) {
        return new Confirmation.Confirmed<>(t);
    }

    public static final <T> Confirmation.Unconfirmed<T> wrapSecondary(T t) {
        return new Confirmation.Unconfirmed<>(t);
    }

    public static final <T, R> Confirmation<R> mapResult(Confirmation<? extends T> confirmation, Function1<? super T, ? extends R> block) {
        Intrinsics.checkNotNullParameter(confirmation, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        // The block runs before the variant is inspected, so it is invoked even when an
        // unrecognised Confirmation subtype then makes the method throw.
        R result = block.invoke(confirmation.getValue());
        if (confirmation instanceof Confirmation.Unconfirmed) {
            return wrapSecondary(result);
        }
        if (confirmation instanceof Confirmation.Confirmed) {
            return wrapPrimary(result);
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final <T> Confirmation.Unconfirmed<T> toSecondary(Confirmation<? extends T> confirmation) {
        Intrinsics.checkNotNullParameter(confirmation, "<this>");
        return new Confirmation.Unconfirmed<>(confirmation.getValue());
    }
}
