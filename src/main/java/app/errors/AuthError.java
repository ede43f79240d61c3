package app.errors;

import fz.s_2;
import zq.f_2;

public final class AuthError extends ApiError {
    public AuthError(f_2 stripeError, String message) {
        // Fixes the status at 401, HTTP Unauthorized.
        super(stripeError, message, 401, null, null, 24, null);
        s_2.g(stripeError, "stripeError");
    }

    @Override
    public String errorType() {
        return "authError";
    }
}
