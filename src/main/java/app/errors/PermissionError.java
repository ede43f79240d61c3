package app.errors;

import fz.s_2;
import zq.f_2;

public final class PermissionError extends ApiError {
    public PermissionError(f_2 stripeError, String message) {
        // Fixes the status at 403, HTTP Forbidden.
        super(stripeError, message, 403, null, null, 24, null);
        s_2.g(stripeError, "stripeError");
    }

    @Override
    public String errorType() {
        return "permissionError";
    }
}
