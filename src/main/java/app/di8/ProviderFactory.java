/*
 * Dagger factory that builds a new app.di8.Provider from a data source, a config source and
 * analytics. Each get call pulls fresh values from the three injected providers and passes them to
 * newInstance, and nothing is cached between calls.
 */
package app.di8;

import analytics.Analytics;
import config.ConfigSource;
import data.DataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The result type is written as app.di8.Provider in full because javax.inject.Provider is imported
 * under the same simple name.
 */
public final class ProviderFactory implements Factory<app.di8.Provider> {
    private final Provider<Analytics> analyticsProvider;
    private final Provider<ConfigSource> configProvider;
    private final Provider<DataSource> dataProvider;

    public ProviderFactory(Provider<DataSource> dataProvider, Provider<ConfigSource> configProvider, Provider<Analytics> analyticsProvider) {
        this.dataProvider = dataProvider;
        this.configProvider = configProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public app.di8.Provider get() {
        // Java evaluates arguments left to right, so the providers are queried in data, config,
        // analytics order, which matches the constructor's parameter order.
        return newInstance(this.dataProvider.get(), this.configProvider.get(), this.analyticsProvider.get());
    }

    public static ProviderFactory create(Provider<DataSource> dataProvider, Provider<ConfigSource> configProvider, Provider<Analytics> analyticsProvider) {
        return new ProviderFactory(dataProvider, configProvider, analyticsProvider);
    }

    public static app.di8.Provider newInstance(DataSource dataSource, ConfigSource configSource, Analytics analytics) {
        return new app.di8.Provider(dataSource, configSource, analytics);
    }
}
