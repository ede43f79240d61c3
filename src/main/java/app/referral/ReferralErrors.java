/*
 * Status helpers for API failures: isUnprocessableEntity is true only for HTTP status 422.
 */
package app.referral;

import app.api.ApiResult.Failure.ApiFailure;

public final class ReferralErrors {

    public static final boolean isUnprocessableEntity(ApiFailure $this$isUnprocessableEntity) {
        return hasUnprocessableStatus($this$isUnprocessableEntity);
    }

    private static final boolean hasUnprocessableStatus(ApiFailure $this$hasUnprocessableStatus) {
        // A null receiver throws NullPointerException here.
        return $this$hasUnprocessableStatus.getHttpStatusCode() == 422;
    }

}
