package marketing;

import app.config2.AirshipSettings;
import java.util.Set;
import marketing2.FeatureFlag;
import ry.a_2;

/**
 * Supplies the FeatureFlag from module.provideWhiteLabelMarketingConfig. It takes only the
 * AirshipSettings set, which is passed on as is, even if empty.
 */
public final class FeatureFlagFactory implements lx.e_2<FeatureFlag> {
    private final MarketingModule module;

    private final a_2<Set<AirshipSettings>> interceptorsProvider;

    public FeatureFlagFactory(MarketingModule module,
            a_2<Set<AirshipSettings>> interceptorsProvider) {
        this.module = module;
        this.interceptorsProvider = interceptorsProvider;
    }

    public static FeatureFlagFactory create(MarketingModule module,
            a_2<Set<AirshipSettings>> interceptorsProvider) {
        return new FeatureFlagFactory(module, interceptorsProvider);
    }

    public static FeatureFlag provideService(MarketingModule module,
            Set<AirshipSettings> interceptors) {
        return lx.i_2.e(module.provideWhiteLabelMarketingConfig(interceptors));
    }

    @Override
    public FeatureFlag get() {
        return provideService(this.module, this.interceptorsProvider.get());
    }
}
