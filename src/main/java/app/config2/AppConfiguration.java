/*
 * Configuration source that ConfigAccessor wraps: the environment config, the Airship settings and
 * the API endpoint.
 */
package app.config2;

import java.util.Set;

public interface AppConfiguration {
    EnvironmentConfig getConfig();

    Set<AirshipSettings> getAirshipConfigs();

    ApiEndpoint getApiEndpoint();
}
