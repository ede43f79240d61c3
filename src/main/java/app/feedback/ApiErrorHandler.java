/*
 * Reports one API error to the user: on a 422 response whose error list holds the support error
 * code, the first such error's message is posted to the MessageSink.
 */
package app.feedback;

import com.dormeria.lib.api.models.ApiErrorBody;

import java.util.List;

import app.api.ApiErrorMatcher;

public final class ApiErrorHandler implements ApiErrorMatcher {
    private final MessageSink notifier;

    public ApiErrorHandler(MessageSink notifier) {
        this.notifier = notifier;
    }

    @Override
    public boolean matches(List<ApiErrorBody.ApiError> apiErrors, int statusCode) {
        boolean match = false;
        // The search runs for every status code. The list must be non-null, and an empty list or
        // one without the code yields null.
        ApiErrorBody.ApiError supportError = ApiErrorsKt.findSupportError(apiErrors);
        if (statusCode == 422 && supportError != null) {
            MessageSink messageSink = notifier;
            match = true;
            messageSink.post(supportError.getMessage());
        }
        return match;
    }
}
