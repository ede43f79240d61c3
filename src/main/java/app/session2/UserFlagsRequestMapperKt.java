/*
 * Converts UserFlags into the API request: the expected version first, then the terms, minimum age
 * and analytics flags, in that order.
 */
package app.session2;

import com.dormeria.lib.api.models.ApiUserFlagsRequest;

public final class UserFlagsRequestMapperKt {
    public static final ApiUserFlagsRequest toUserFlagsRequest(UserFlags userFlags, int expectedVersion) {
        return mapToUserFlagsRequest(userFlags, expectedVersion);
    }

    private static final ApiUserFlagsRequest mapToUserFlagsRequest(UserFlags userFlags, int expectedVersion) {
        return new ApiUserFlagsRequest(expectedVersion,
            userFlags.getTermsAccepted(),
            userFlags.getMinimumAgeConfirmed(),
            userFlags.getAnalyticsTracking()
        );
    }
}
