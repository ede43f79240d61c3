package app.feedback;

import com.dormeria.lib.api.models.ApiErrorBody;

import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

public final class ApiErrorsKt {
    public static final ApiErrorBody.ApiError findSupportError(
            List<ApiErrorBody.ApiError> apiErrors
    ) {
        return findSupportErrorIn(apiErrors);
    }

    /**
     * Returns the first error whose a() passes the StringsKt.equals check against the fixed code. Returns
     * null for an empty list or when nothing matches.
     */
    private static final ApiErrorBody.ApiError findSupportErrorIn(
            List<ApiErrorBody.ApiError> apiErrors
    ) {
        Iterator iterator = apiErrors.iterator();
        Object result;
        // A non-match continues the scan, and the loop breaks on the first match or after the last
        // element.
        while (true) {
            if (iterator.hasNext()) {
                result = iterator.next();
                if (!StringsKt.equals(
                        ((ApiErrorBody.ApiError) result).getCode(),
                        "contact_selvatec_support",
                        false
                )) {
                    continue;
                }
            } else {
                result = null;
            }
            break;
        }
        return (ApiErrorBody.ApiError) result;
    }
}
