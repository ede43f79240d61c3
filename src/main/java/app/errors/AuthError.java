/*
 * Wraps an authentication failure as an ApiError carrying HTTP status 401, and reports the fixed
 * type label "authError".
 */
package app.errors;

import kotlin.jvm.internal.Intrinsics;
import com.stripe.android.core.StripeError;

public final class AuthError extends ApiError {
    public AuthError(StripeError stripeError, String message) {
        super(stripeError, message, 401, null, null, 24, null);
        Intrinsics.checkNotNullParameter(stripeError, "stripeError");
    }

    @Override
    public String errorType() {
        return "authError";
    }
}
