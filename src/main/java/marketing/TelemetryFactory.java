/*
 * Supplies the AppStartListener by passing a MarketingStarter to
 * MarketingModule.bindAppStartListener; MarketingStarter is the type MarketingLifecycleFactory
 * builds from the MarketingManager, and its onAppStart calls MarketingManager.start.
 */
package marketing;

import auth.session.AppStartListener;
import javax.inject.Provider;

public final class TelemetryFactory implements dagger.internal.Factory<AppStartListener> {
    private final MarketingModule module;

    private final Provider<MarketingStarter> marketingLifecycleProvider;

    public TelemetryFactory(MarketingModule module,
            Provider<MarketingStarter> marketingLifecycleProvider) {
        this.module = module;
        this.marketingLifecycleProvider = marketingLifecycleProvider;
    }

    public static TelemetryFactory create(MarketingModule module,
            Provider<MarketingStarter> marketingLifecycleProvider) {
        return new TelemetryFactory(module, marketingLifecycleProvider);
    }

    /**
     * Static form; NullPointerException if the module returns null.
     */
    public static AppStartListener provideTelemetry(MarketingModule module,
            MarketingStarter marketingStarter) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindAppStartListener(marketingStarter));
    }

    /**
     * The starter is requested from its provider on every call.
     */
    @Override
    public AppStartListener get() {
        return provideTelemetry(this.module, this.marketingLifecycleProvider.get());
    }
}
