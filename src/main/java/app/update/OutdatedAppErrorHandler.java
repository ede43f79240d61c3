/*
 * Recognizes an API response that reports the app version as outdated and publishes an
 * outdated-version update for it. matches returns true only for HTTP 406 together with the
 * version-outdated error code, and it publishes on every such match.
 */
package app.update;

import com.dormeria.lib.api.models.ApiErrorBody;

import app.api.ApiErrorMatcher;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OutdatedAppErrorHandler implements ApiErrorMatcher {
    private final PotentialAppUpdateProvider potentialAppUpdateProvider;
    private final String appVersion;

    public OutdatedAppErrorHandler(PotentialAppUpdateProvider potentialAppUpdateProvider, String appVersion) {
        Intrinsics.checkNotNullParameter(potentialAppUpdateProvider, "potentialAppUpdateProvider");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");

        this.potentialAppUpdateProvider = potentialAppUpdateProvider;
        this.appVersion = appVersion;
    }

    @Override
    public boolean matches(List<ApiErrorBody.ApiError> apiErrors, int httpStatus) {
        Intrinsics.checkNotNullParameter(apiErrors, "apiErrors");

        boolean matched;
        if (httpStatus == 406 && ApiErrorsKt.hasVersionOutdatedError(apiErrors)) {
            PotentialAppUpdateProvider provider = this.potentialAppUpdateProvider;
            // The app version given at construction becomes the update's minVersion, which the
            // outdated dialog later shows. A 406 without that code, or that code with status 500,
            // returns false and publishes nothing.
            provider.publish(new PotentialAppUpdate.ByOutdatedAppVersion(this.appVersion));
            matched = true;
        } else {
            matched = false;
        }

        return matched;
    }
}
