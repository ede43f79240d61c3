package marketing;

import auth.session.AppStartListener;
import ry.a_2;

/**
 * Exposes the MarketingStarter as an AppStartListener through module.bindAppStartListener, for
 * code that expects that interface.
 */
public final class TelemetryFactory implements lx.e_2<AppStartListener> {
    private final MarketingModule module;

    private final a_2<MarketingStarter> marketingLifecycleProvider;

    public TelemetryFactory(MarketingModule module,
            a_2<MarketingStarter> marketingLifecycleProvider) {
        this.module = module;
        this.marketingLifecycleProvider = marketingLifecycleProvider;
    }

    public static TelemetryFactory create(MarketingModule module,
            a_2<MarketingStarter> marketingLifecycleProvider) {
        return new TelemetryFactory(module, marketingLifecycleProvider);
    }

    public static AppStartListener provideTelemetry(MarketingModule module,
            MarketingStarter marketingStarter) {
        return lx.i_2.e(module.bindAppStartListener(marketingStarter));
    }

    @Override
    public AppStartListener get() {
        // The starter is requested again on every call.
        return provideTelemetry(this.module, this.marketingLifecycleProvider.get());
    }
}
