package marketing;

import android.app.Application;

import app.clicks.Environment;
import app.config2.AirshipSettings;
import app.loader.SdkSettings;

import java.util.Set;

import ry.a_2;

/**
 * Builds SdkSettings through module.provideMarketingAdapter from the application, a
 * DefaultMessageCenterStreamer, the AirshipSettings set and the Environment.
 */
public final class SdkFactory implements lx.e_2<SdkSettings> {
    private final MarketingModule module;

    private final a_2<Application> applicationProvider;

    /**
     * Despite its name, this field supplies a DefaultMessageCenterStreamer, so go by the type
     * parameter.
     */
    private final a_2<DefaultMessageCenterStreamer> storageProvider;

    /**
     * An empty set is handed to the module as received. This factory neither filters nor copies
     * it.
     */
    private final a_2<Set<AirshipSettings>> interceptorsProvider;

    private final a_2<Environment> configProvider;

    public SdkFactory(MarketingModule module, a_2<Application> applicationProvider,
            a_2<DefaultMessageCenterStreamer> storageProvider,
            a_2<Set<AirshipSettings>> interceptorsProvider,
            a_2<Environment> configProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.storageProvider = storageProvider;
        this.interceptorsProvider = interceptorsProvider;
        this.configProvider = configProvider;
    }

    public static SdkFactory create(MarketingModule module,
            a_2<Application> applicationProvider,
            a_2<DefaultMessageCenterStreamer> storageProvider,
            a_2<Set<AirshipSettings>> interceptorsProvider,
            a_2<Environment> configProvider) {
        return new SdkFactory(module, applicationProvider, storageProvider, interceptorsProvider, configProvider);
    }

    public static SdkSettings provideSdk(MarketingModule module, Application application,
            DefaultMessageCenterStreamer defaultMessageCenterStreamer,
            Set<AirshipSettings> interceptors, Environment environment) {
        return lx.i_2.e(module.provideMarketingAdapter(application, defaultMessageCenterStreamer, interceptors, environment));
    }

    @Override
    public SdkSettings get() {
        // All four dependencies are fetched on each call, in parameter order.
        return provideSdk(this.module, this.applicationProvider.get(), this.storageProvider.get(), this.interceptorsProvider.get(), this.configProvider.get());
    }
}
