/*
 * Reacts to terms-not-accepted API errors by firing a signal.
 */
package tos;

import app.api.ApiErrorMatcher;

import com.dormeria.lib.api.models.ApiErrorBody;

import java.util.List;

public final class TosNotAcceptedHandler implements ApiErrorMatcher {
    private final TosNotAcceptedSignaler signaler;


    public TosNotAcceptedHandler(TosNotAcceptedSignaler tosNotAcceptedSignaler) {
        this.signaler = tosNotAcceptedSignaler;
    }

    @Override
    public boolean matches(List<ApiErrorBody.ApiError> apiErrors, int statusCode) {
        boolean matched;
        // Both conditions must hold. A 422 status with unrelated errors, or a terms error under
        // any other status, is not matched and sends no signal.
        if (statusCode == 422 && TosErrorChecker.isTermsNotAccepted(apiErrors)) {
            this.signaler.signal();
            matched = true;
        } else {
            matched = false;
        }
        return matched;
    }
}
