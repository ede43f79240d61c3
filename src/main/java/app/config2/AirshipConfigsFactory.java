/*
 * Supplies the set of AirshipSettings to a Dagger graph: get calls the static provide method,
 * which reads the set from the held ConfigAccessor on every call and rejects a null result, so
 * nothing is cached between calls.
 */
package app.config2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class AirshipConfigsFactory implements Factory<Set<AirshipSettings>> {
    private final ConfigAccessor configAccessor;

    public AirshipConfigsFactory(ConfigAccessor configAccessor) {
        this.configAccessor = configAccessor;
    }

    public static AirshipConfigsFactory create(ConfigAccessor configAccessor) {
        return new AirshipConfigsFactory(configAccessor);
    }

    public static Set<AirshipSettings> provideAirshipConfigs(ConfigAccessor configAccessor) {
        return Preconditions.checkNotNullFromProvides(configAccessor.getAirshipConfigs());
    }

    @Override
    public Set<AirshipSettings> get() {
        return provideAirshipConfigs(this.configAccessor);
    }
}
