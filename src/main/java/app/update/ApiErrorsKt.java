/*
 * Tells whether a list of API errors contains the version-outdated error code. The public entry
 * point delegates to a private scan that stops at the first match.
 */
package app.update;

import com.dormeria.lib.api.models.ApiErrorBody;

import app.api.ApiErrorCode;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ApiErrorsKt {
    public static final boolean hasVersionOutdatedError(List $this$hasVersionOutdatedError) {
        return containsVersionOutdated($this$hasVersionOutdatedError);
    }

    private static final boolean containsVersionOutdated(List<ApiErrorBody.ApiError> $this$containsVersionOutdated) {
        Iterable iterable = (Iterable) $this$containsVersionOutdated;

        boolean found;
        // An empty list returns false without creating an iterator. The list itself must not be
        // null, since iterating a null reference throws.
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            found = false;
        } else {
            Iterator iterator = iterable.iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    found = false;
                    break;
                }

                Object element = iterator.next();
                ApiErrorBody.ApiError it = (ApiErrorBody.ApiError) element;
                // areEqual tolerates a null code on either side; for codes [A, VERSION_OUTDATED,
                // B] the loop returns true at the second element.
                if (Intrinsics.areEqual(it.getCode(), ApiErrorCode.VERSION_OUTDATED.getCode())) {
                    found = true;
                    break;
                }
            }
        }

        return found;
    }
}
