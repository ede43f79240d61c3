/*
 * Suspending boolean lookup as Java sees it: a Continuation takes the result.
 */
package app.ui.productselection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;

public interface BooleanCheck {
    @Nullable
    Object fetchFlag(@NonNull Continuation<? super Boolean> continuation);
}
