/*
 * Builds the SdkSettings that the opt-in, sync, tags and named-user factories take as input. It
 * draws on the Application, a DefaultMessageCenterStreamer, the set of AirshipSettings and the
 * Environment, all passed to MarketingModule.provideMarketingAdapter. get() resolves the four
 * providers in that order and returns the module's result, throwing NullPointerException if it is
 * null.
 */
package marketing;

import android.app.Application;

import app.clicks.Environment;
import app.config2.AirshipSettings;
import app.loader.SdkSettings;

import java.util.Set;

import javax.inject.Provider;

public final class SdkFactory implements dagger.internal.Factory<SdkSettings> {
    private final MarketingModule module;

    private final Provider<Application> applicationProvider;

    /**
     * Source of the streamer; StorageProvider is a factory of this type that makes a new one on
     * every get().
     */
    private final Provider<DefaultMessageCenterStreamer> storageProvider;

    /**
     * The settings set is passed to the module as received; this class does not look inside it.
     */
    private final Provider<Set<AirshipSettings>> interceptorsProvider;

    private final Provider<Environment> configProvider;

    public SdkFactory(MarketingModule module, Provider<Application> applicationProvider,
            Provider<DefaultMessageCenterStreamer> storageProvider,
            Provider<Set<AirshipSettings>> interceptorsProvider,
            Provider<Environment> configProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.storageProvider = storageProvider;
        this.interceptorsProvider = interceptorsProvider;
        this.configProvider = configProvider;
    }

    public static SdkFactory create(MarketingModule module,
            Provider<Application> applicationProvider,
            Provider<DefaultMessageCenterStreamer> storageProvider,
            Provider<Set<AirshipSettings>> interceptorsProvider,
            Provider<Environment> configProvider) {
        return new SdkFactory(module, applicationProvider, storageProvider, interceptorsProvider, configProvider);
    }

    /**
     * Static form for callers that already hold all four inputs.
     */
    public static SdkSettings provideSdk(MarketingModule module, Application application,
            DefaultMessageCenterStreamer defaultMessageCenterStreamer,
            Set<AirshipSettings> interceptors, Environment environment) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideMarketingAdapter(application, defaultMessageCenterStreamer, interceptors, environment));
    }

    @Override
    public SdkSettings get() {
        return provideSdk(this.module, this.applicationProvider.get(), this.storageProvider.get(), this.interceptorsProvider.get(), this.configProvider.get());
    }
}
