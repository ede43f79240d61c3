/*
 * Helper functions over the two-case Result type. Each one branches on Success versus Failure and
 * throws NoWhenBranchMatchedException for any other subtype, so a third Result case would make
 * them fail at run time.
 */
package app.util.result;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class ResultKt
{
    /**
     * Runs block only on Success, passing it the data, and returns the same Result object either
     * way so calls can be chained. A Failure passes through untouched.
     */
    public static final <T, E> Result<T, E> onSuccess(final Result<? extends T, ? extends E> result, final Function1<? super T, Unit> block) {
        Intrinsics.checkNotNullParameter((Object)result, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        if (!(result instanceof Result.Failure)) {
            if (!(result instanceof Result.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            block.invoke((T)((Result.Success)result).getData());
        }
        return (Result<T, E>)result;
    }
    
    /**
     * A Success always gives false; on Failure, the predicate decides, receiving the error value.
     */
    public static final <T, E> boolean failureMatches(final Result<? extends T, ? extends E> result, final Function1<? super E, Boolean> predicate) {
        Intrinsics.checkNotNullParameter((Object)result, "<this>");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        final boolean b;
        if (result instanceof Result.Success) {
            b = false;
        }
        else {
            if (!(result instanceof Result.Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            b = predicate.invoke((E)((Result.Failure)result).getError());
        }
        return b;
    }
    
    /**
     * Returns null both for a Failure and for a Success whose data is null, so null alone does not
     * tell which case occurred.
     */
    public static final <T, E> T dataOrNull(final Result<? extends T, ? extends E> result) {
        Intrinsics.checkNotNullParameter((Object)result, "<this>");
        final Object obj;
        if (result instanceof Result.Failure) {
            obj = null;
        }
        else {
            if (!(result instanceof Result.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            obj = ((Result.Success)result).getData();
        }
        return (T)obj;
    }
    
    public static final <E> Result.Failure<E> failure(final E error) {
        return new Result.Failure<E>(error);
    }
    
    public static final <T> Result.Success<T> success(final T data) {
        return new Result.Success<T>(data);
    }
    
    /**
     * The first failure wins: if first is a Failure it is returned and other is never inspected,
     * and zipper runs only when both succeed. For example, zip(success(2), success(3), (a, b) -> a
     * + b) gives success(5).
     */
    public static final <A, B, C, E> Result<C, E> zip(final Result<? extends A, ? extends E> first, final Result<? extends B, ? extends E> other, final Function2<? super A, ? super B, ? extends C> zipper) {
        Intrinsics.checkNotNullParameter((Object)first, "<this>");
        Intrinsics.checkNotNullParameter((Object)other, "other");
        Intrinsics.checkNotNullParameter((Object)zipper, "zipper");
        Result<C, E> result;
        if (first instanceof Result.Failure) {
            result = (Result<C, E>)first;
        }
        else {
            if (!(first instanceof Result.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            final Object data = ((Result.Success)first).getData();
            if (other instanceof Result.Failure) {
                // Reached only after first has succeeded; its data is discarded and other's
                // Failure is returned as is.
                result = (Result<C, E>)other;
            }
            else {
                if (!(other instanceof Result.Success)) {
                    throw new NoWhenBranchMatchedException();
                }
                result = new Result.Success<C>((C)zipper.invoke((A)data, (B)((Result.Success)other).getData()));
            }
        }
        return result;
    }
}
