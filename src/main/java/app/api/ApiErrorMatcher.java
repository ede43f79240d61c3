/*
 * Predicate over an API error list plus an integer code.
 */
package app.api;

import com.dormeria.lib.api.models.ApiErrorBody;

import java.util.List;

public interface ApiErrorMatcher {
    boolean matches(List<ApiErrorBody.ApiError> errors, int code);
}
