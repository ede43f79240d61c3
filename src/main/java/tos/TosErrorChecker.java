/*
 * Decides whether an API error list reports that terms of service were not accepted, by matching
 * each error code against two known codes.
 */
package tos;

import app.api.ApiErrorCode;

import com.dormeria.lib.api.models.ApiErrorBody;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TosErrorChecker {

    public static final boolean isTermsNotAccepted(List<ApiErrorBody.ApiError> apiErrors) {
        return containsTermsNotAccepted(apiErrors);
    }

    private static final boolean containsTermsNotAccepted(List<ApiErrorBody.ApiError> list) {
        Iterable<ApiErrorBody.ApiError> iterable = list;
        boolean isCollection = iterable instanceof Collection;
        boolean result = false;
        // An empty collection skips the loop and falls through to false.
        if (!isCollection || !((Collection) iterable).isEmpty()) {
            for (ApiErrorBody.ApiError error : iterable) {
                // Returns true at the first error whose code equals CURRENT_TERMS_NOT_ACCEPTED or
                // TERMS_NOT_ACCEPTED; areEqual compares null codes without throwing.
                if (!Intrinsics.areEqual(error.getCode(), ApiErrorCode.CURRENT_TERMS_NOT_ACCEPTED.getCode())) {
                    if (!Intrinsics.areEqual(error.getCode(), ApiErrorCode.TERMS_NOT_ACCEPTED.getCode())) {
                        continue;
                    }
                    return true;
                } else return true;
            }
        }
        return result;
    }
}
