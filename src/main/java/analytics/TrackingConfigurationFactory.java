/*
 * Dagger factory that supplies the TrackingConsentSource by passing a BootstrapSource and a
 * UserProfileRepository to AnalyticsModule.provideTrackingConfiguration, which wraps them in
 * DefaultTrackingConfiguration. The static method runs that same path with values already in hand.
 */
package analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.bootstrap.BootstrapSource;
import app.userprofile.UserProfileRepository;

import javax.inject.Provider;

public final class TrackingConfigurationFactory implements Factory<TrackingConsentSource> {
    private final AnalyticsModule module;
    /**
     * Supplies the BootstrapSource that the module takes as its bootstrap repository argument.
     */
    private final Provider<BootstrapSource> consentProvider;
    private final Provider<UserProfileRepository> userProfileProvider;

    public TrackingConfigurationFactory(AnalyticsModule module, Provider<BootstrapSource> consentProvider, Provider<UserProfileRepository> userProfileProvider) {
        this.module = module;
        this.consentProvider = consentProvider;
        this.userProfileProvider = userProfileProvider;
    }

    public static TrackingConfigurationFactory create(AnalyticsModule module, Provider<BootstrapSource> consentProvider, Provider<UserProfileRepository> userProfileProvider) {
        return new TrackingConfigurationFactory(module, consentProvider, userProfileProvider);
    }

    public static TrackingConsentSource provideTrackingConfiguration(AnalyticsModule module, BootstrapSource consentRepository, UserProfileRepository userProfileRepository) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(
                module.provideTrackingConfiguration(consentRepository, userProfileRepository));
    }

    @Override
    public TrackingConsentSource get() {
        // Each call fetches both dependencies anew and builds a new consent source.
        return provideTrackingConfiguration(module, consentProvider.get(), userProfileProvider.get());
    }
}
