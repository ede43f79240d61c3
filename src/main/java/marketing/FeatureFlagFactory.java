package marketing;

import app.config2.AirshipSettings;
import java.util.Set;
import marketing2.FeatureFlag;
import javax.inject.Provider;

/**
 * Supplies the FeatureFlag from module.provideWhiteLabelMarketingConfig. It takes only the
 * AirshipSettings set, which is passed on as is, even if empty.
 */
public final class FeatureFlagFactory implements dagger.internal.Factory<FeatureFlag> {
    private final MarketingModule module;

    private final Provider<Set<AirshipSettings>> interceptorsProvider;

    public FeatureFlagFactory(MarketingModule module,
            Provider<Set<AirshipSettings>> interceptorsProvider) {
        this.module = module;
        this.interceptorsProvider = interceptorsProvider;
    }

    public static FeatureFlagFactory create(MarketingModule module,
            Provider<Set<AirshipSettings>> interceptorsProvider) {
        return new FeatureFlagFactory(module, interceptorsProvider);
    }

    public static FeatureFlag provideService(MarketingModule module,
            Set<AirshipSettings> interceptors) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideWhiteLabelMarketingConfig(interceptors));
    }

    @Override
    public FeatureFlag get() {
        return provideService(this.module, this.interceptorsProvider.get());
    }
}
