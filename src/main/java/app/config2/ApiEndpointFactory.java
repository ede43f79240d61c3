/*
 * Static Dagger provider that reads the ApiEndpoint from a ConfigAccessor and rejects a null
 * result.
 */
package app.config2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiEndpointFactory {
    public static ApiEndpoint provideApiEndpoint(ConfigAccessor configAccessor) {
        return Preconditions.checkNotNullFromProvides(configAccessor.getApiEndpoint());
    }
}
