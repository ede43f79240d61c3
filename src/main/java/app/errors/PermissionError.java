/*
 * Wraps a permission failure as an ApiError carrying HTTP status 403, and reports the fixed type
 * label "permissionError".
 */
package app.errors;

import kotlin.jvm.internal.Intrinsics;
import com.stripe.android.core.StripeError;

public final class PermissionError extends ApiError {
    public PermissionError(StripeError stripeError, String message) {
        super(stripeError, message, 403, null, null, 24, null);
        Intrinsics.checkNotNullParameter(stripeError, "stripeError");
    }

    @Override
    public String errorType() {
        return "permissionError";
    }
}
