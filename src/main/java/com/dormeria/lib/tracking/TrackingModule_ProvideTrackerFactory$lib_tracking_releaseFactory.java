/*
 * Dagger factory that obtains a TrackerFactory from TrackingModule, feeding it a FirebaseAnalytics
 * instance and a TrackingConfiguration. get() resolves both providers and hands them to the static
 * method, which calls the module and checks the result for null. No instance is cached, so each
 * get() yields whatever the module method returns on that call.
 */
package com.dormeria.lib.tracking;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvideTrackerFactory$lib_tracking_releaseFactory
    implements Factory<TrackerFactory> {
  private final TrackingModule module;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<TrackingConfiguration> trackingConfigurationProvider;

  public TrackingModule_ProvideTrackerFactory$lib_tracking_releaseFactory(
      TrackingModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<TrackingConfiguration> trackingConfigurationProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.trackingConfigurationProvider = trackingConfigurationProvider;
  }

  @Override
  public TrackerFactory get() {
    // Analytics is fetched before the configuration, and both provider calls happen on every get.
    return provideTrackerFactory$lib_tracking_release(
        module, firebaseAnalyticsProvider.get(), trackingConfigurationProvider.get());
  }

  public static TrackingModule_ProvideTrackerFactory$lib_tracking_releaseFactory create(
      TrackingModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<TrackingConfiguration> trackingConfigurationProvider) {
    return new TrackingModule_ProvideTrackerFactory$lib_tracking_releaseFactory(
        module, firebaseAnalyticsProvider, trackingConfigurationProvider);
  }

  public static TrackerFactory provideTrackerFactory$lib_tracking_release(
      TrackingModule instance,
      FirebaseAnalytics firebaseAnalytics,
      TrackingConfiguration trackingConfiguration) {
    // Throws NullPointerException if the module returns a null TrackerFactory, so callers of get
    // can rely on a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackerFactory$lib_tracking_release(
        firebaseAnalytics, trackingConfiguration));
  }
}
