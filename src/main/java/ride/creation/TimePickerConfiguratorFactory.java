/*
 * Dagger factory building TimePickerConfigurator from a provider of TimeProvider. get fetches the
 * clock and constructs a new configurator on every call, while newInstance takes a ready clock.
 */
package ride.creation;

import app.time.TimeProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TimePickerConfiguratorFactory implements Factory<TimePickerConfigurator> {
    private final Provider<TimeProvider> timeProviderProvider;

    public TimePickerConfiguratorFactory(Provider<TimeProvider> timeProviderProvider) {
        this.timeProviderProvider = timeProviderProvider;
    }

    public static TimePickerConfiguratorFactory create(Provider<TimeProvider> timeProviderProvider) {
        return new TimePickerConfiguratorFactory(timeProviderProvider);
    }

    /**
     * Used by get, and also callable directly with a known clock.
     */
    public static TimePickerConfigurator newInstance(TimeProvider timeProvider) {
        return new TimePickerConfigurator(timeProvider);
    }

    @Override
    public TimePickerConfigurator get() {
        return newInstance(timeProviderProvider.get());
    }
}
