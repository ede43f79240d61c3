/*
 * Supplies WelsaVikMapper instances for dependency injection: create wraps three providers, get
 * reads each provider at call time and passes the values to newInstance, and newInstance builds
 * the mapper directly from ready values.
 */
package account.manage;

import app.payment2.FormatMoneyAction;
import app.time.TimeFormatter;
import app.time.TimeProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new WelsaVikMapper on every get; this class caches no instance.
 */
public final class WelsaVikMapperFactory implements Factory<WelsaVikMapper> {
    /**
     * The providers are stored unread; nothing is resolved until get.
     */
    private final Provider<TimeFormatter> timeFormatterProvider;
    private final Provider<TimeProvider> timeProviderProvider;
    private final Provider<FormatMoneyAction> formatMoneyActionProvider;

    public WelsaVikMapperFactory(Provider<TimeFormatter> timeFormatterProvider, Provider<TimeProvider> timeProviderProvider, Provider<FormatMoneyAction> formatMoneyActionProvider) {
        this.timeFormatterProvider = timeFormatterProvider;
        this.timeProviderProvider = timeProviderProvider;
        this.formatMoneyActionProvider = formatMoneyActionProvider;
    }

    public static WelsaVikMapperFactory create(Provider<TimeFormatter> timeFormatterProvider, Provider<TimeProvider> timeProviderProvider, Provider<FormatMoneyAction> formatMoneyActionProvider) {
        return new WelsaVikMapperFactory(timeFormatterProvider, timeProviderProvider, formatMoneyActionProvider);
    }

    /**
     * Lets callers build a mapper from ready values without providers; the mapper's constructor
     * still rejects nulls.
     */
    public static WelsaVikMapper newInstance(TimeFormatter timeFormatter, TimeProvider timeProvider, FormatMoneyAction formatMoneyAction) {
        return new WelsaVikMapper(timeFormatter, timeProvider, formatMoneyAction);
    }

    @Override
    public WelsaVikMapper get() {
        // Each call reads all three providers again, so a provider that returns new objects yields
        // a mapper with new dependencies.
        return newInstance(this.timeFormatterProvider.get(), this.timeProviderProvider.get(), this.formatMoneyActionProvider.get());
    }
}
