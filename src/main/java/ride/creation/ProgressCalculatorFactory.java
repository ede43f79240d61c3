/*
 * Dagger factory building ProgressCalculator from a provider of TimeProvider. get obtains the
 * clock and constructs a new calculator on each call, while newInstance does the same from a ready
 * clock.
 */
package ride.creation;

import app.time.TimeProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProgressCalculatorFactory implements Factory<ProgressCalculator> {
    private final Provider<TimeProvider> timeProviderSupplier;

    public ProgressCalculatorFactory(Provider<TimeProvider> timeProviderSupplier) {
        this.timeProviderSupplier = timeProviderSupplier;
    }

    public static ProgressCalculatorFactory create(Provider<TimeProvider> timeProviderSupplier) {
        return new ProgressCalculatorFactory(timeProviderSupplier);
    }

    public static ProgressCalculator newInstance(TimeProvider timeProvider) {
        return new ProgressCalculator(timeProvider);
    }

    @Override
    public ProgressCalculator get() {
        return newInstance(timeProviderSupplier.get());
    }
}
