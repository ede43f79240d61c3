/*
 * Suspending loader that, given an optional string, completes with a Result holding either
 * InitialData or a TextRef error message.
 */
package app.payment.initial;

import app.util.result.Result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import text2.TextRef;

import kotlin.coroutines.Continuation;

public interface InitialDataSource {

    @Nullable
    Object loadInitialData(@Nullable String str, @NotNull Continuation<? super Result<InitialData, TextRef>> continuation);
}
