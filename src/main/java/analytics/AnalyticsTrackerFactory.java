/*
 * Dagger factory that supplies AnalyticsTracker. get() pulls the Firebase instance and the consent
 * source from their providers and passes them to AnalyticsModule.provideAnalyticsTracker. The
 * static method runs that same path directly with values already in hand.
 */
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
    private final AnalyticsModule module;
    private final Provider<FirebaseAnalytics> analyticsProvider;
    private final Provider<TrackingConsentSource> trackingConfigurationProvider;

    public AnalyticsTrackerFactory(AnalyticsModule module, Provider<FirebaseAnalytics> analyticsProvider, Provider<TrackingConsentSource> trackingConfigurationProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
        this.trackingConfigurationProvider = trackingConfigurationProvider;
    }

    public static AnalyticsTrackerFactory create(AnalyticsModule module, Provider<FirebaseAnalytics> analyticsProvider, Provider<TrackingConsentSource> trackingConfigurationProvider) {
        return new AnalyticsTrackerFactory(module, analyticsProvider, trackingConfigurationProvider);
    }

    public static AnalyticsTracker provideAnalyticsTracker(AnalyticsModule module, FirebaseAnalytics firebaseAnalytics, TrackingConsentSource trackingConfiguration) {
        // Throws NullPointerException if the module method returned null, since the binding is
        // declared non-null.
        return Preconditions.checkNotNullFromProvides(
                module.provideAnalyticsTracker(firebaseAnalytics, trackingConfiguration));
    }

    @Override
    public AnalyticsTracker get() {
        // Each get() call reads both providers again and builds a new tracker, with its own
        // consent subscription.
        return provideAnalyticsTracker(module, analyticsProvider.get(), trackingConfigurationProvider.get());
    }
}
