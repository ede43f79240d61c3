/*
 * Builds the MarketingConfig from three injected inputs: a BootstrapSource, a
 * UserProfileRepository and a set of AirshipSettings. get() pulls each from its provider and hands
 * them to MarketingModule.provideGetMarketingConfiguration, and a null result ends in
 * NullPointerException.
 */
package marketing;

import app.bootstrap.BootstrapSource;
import app.config2.AirshipSettings;
import app.userprofile.UserProfileRepository;
import java.util.Set;
import marketing2.MarketingConfig;
import javax.inject.Provider;

public final class ConfigFactory implements dagger.internal.Factory<MarketingConfig> {
    private final MarketingModule module;

    private final Provider<BootstrapSource> contextProvider;

    private final Provider<UserProfileRepository> loaderProvider;

    /**
     * The set is passed to the module as received; an empty set is not treated specially here.
     */
    private final Provider<Set<AirshipSettings>> interceptorsProvider;

    public ConfigFactory(MarketingModule module, Provider<BootstrapSource> contextProvider,
            Provider<UserProfileRepository> loaderProvider,
            Provider<Set<AirshipSettings>> interceptorsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.loaderProvider = loaderProvider;
        this.interceptorsProvider = interceptorsProvider;
    }

    public static ConfigFactory create(MarketingModule module,
            Provider<BootstrapSource> contextProvider,
            Provider<UserProfileRepository> loaderProvider,
            Provider<Set<AirshipSettings>> interceptorsProvider) {
        return new ConfigFactory(module, contextProvider, loaderProvider, interceptorsProvider);
    }

    public static MarketingConfig provideConfig(MarketingModule module,
            BootstrapSource bootstrapSource, UserProfileRepository userProfileRepository,
            Set<AirshipSettings> interceptors) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideGetMarketingConfiguration(bootstrapSource, userProfileRepository, interceptors));
    }

    /**
     * Java evaluates the arguments left to right, so the providers are asked in the order source,
     * repository, settings; if one throws, the later ones are not asked.
     */
    @Override
    public MarketingConfig get() {
        return provideConfig(this.module, this.contextProvider.get(), this.loaderProvider.get(), this.interceptorsProvider.get());
    }
}
