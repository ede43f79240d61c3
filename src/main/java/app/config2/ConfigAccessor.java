/*
 * Thin wrapper over an AppConfiguration that the Dagger factories read; each getter forwards on
 * every call without caching, and the locale comes from the nested environment config.
 */
package app.config2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;
import java.util.Set;

public final class ConfigAccessor {
    private final AppConfiguration config;

    public ConfigAccessor(AppConfiguration appConfiguration) {
        // Rejects a null config at construction, so the getters never dereference null here.
        Intrinsics.checkNotNullParameter(appConfiguration, "config");
        this.config = appConfiguration;
    }

    public final ApiEndpoint getApiEndpoint() {
        return this.config.getApiEndpoint();
    }

    public final Locale getLocale() {
        return this.config.getConfig().getLocale();
    }

    public final Set<AirshipSettings> getAirshipConfigs() {
        return this.config.getAirshipConfigs();
    }
}
