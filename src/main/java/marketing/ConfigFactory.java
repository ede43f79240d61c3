package marketing;

import app.bootstrap.BootstrapSource;
import app.config2.AirshipSettings;
import app.userprofile.UserProfileRepository;
import java.util.Set;
import marketing2.MarketingConfig;
import ry.a_2;

/**
 * Builds the MarketingConfig through module.provideGetMarketingConfiguration from the bootstrap
 * source, the user profile repository and the AirshipSettings set.
 */
public final class ConfigFactory implements lx.e_2<MarketingConfig> {
    private final MarketingModule module;

    /**
     * Names do not follow the types: contextProvider yields a BootstrapSource, and loaderProvider
     * yields a UserProfileRepository.
     */
    private final a_2<BootstrapSource> contextProvider;

    private final a_2<UserProfileRepository> loaderProvider;

    private final a_2<Set<AirshipSettings>> interceptorsProvider;

    public ConfigFactory(MarketingModule module, a_2<BootstrapSource> contextProvider,
            a_2<UserProfileRepository> loaderProvider,
            a_2<Set<AirshipSettings>> interceptorsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.loaderProvider = loaderProvider;
        this.interceptorsProvider = interceptorsProvider;
    }

    public static ConfigFactory create(MarketingModule module,
            a_2<BootstrapSource> contextProvider,
            a_2<UserProfileRepository> loaderProvider,
            a_2<Set<AirshipSettings>> interceptorsProvider) {
        return new ConfigFactory(module, contextProvider, loaderProvider, interceptorsProvider);
    }

    public static MarketingConfig provideConfig(MarketingModule module,
            BootstrapSource bootstrapSource, UserProfileRepository userProfileRepository,
            Set<AirshipSettings> interceptors) {
        return lx.i_2.e(module.provideGetMarketingConfiguration(bootstrapSource, userProfileRepository, interceptors));
    }

    @Override
    public MarketingConfig get() {
        // Dependencies are fetched in parameter order on every call.
        return provideConfig(this.module, this.contextProvider.get(), this.loaderProvider.get(), this.interceptorsProvider.get());
    }
}
