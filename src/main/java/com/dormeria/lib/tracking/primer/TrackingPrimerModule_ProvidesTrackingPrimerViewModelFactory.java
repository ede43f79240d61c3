/*
 * Dagger factory that builds TrackingPrimerViewModel from TrackingPrimerActions via
 * TrackingPrimerModule. get() pulls the actions from its provider, which in
 * DaggerTrackingPrimerComponent is the cached actions provider, then calls the module method.
 */
package com.dormeria.lib.tracking.primer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingPrimerModule_ProvidesTrackingPrimerViewModelFactory implements Factory<TrackingPrimerViewModel> {
  private final TrackingPrimerModule module;

  private final Provider<TrackingPrimerActions> actionsProvider;

  public TrackingPrimerModule_ProvidesTrackingPrimerViewModelFactory(TrackingPrimerModule module,
      Provider<TrackingPrimerActions> actionsProvider) {
    this.module = module;
    this.actionsProvider = actionsProvider;
  }

  @Override
  public TrackingPrimerViewModel get() {
    // Each call asks the module for a new view model; only a caching wrapper around this factory
    // makes it a single instance.
    return providesTrackingPrimerViewModel(module, actionsProvider.get());
  }

  public static TrackingPrimerModule_ProvidesTrackingPrimerViewModelFactory create(
      TrackingPrimerModule module, Provider<TrackingPrimerActions> actionsProvider) {
    return new TrackingPrimerModule_ProvidesTrackingPrimerViewModelFactory(module, actionsProvider);
  }

  public static TrackingPrimerViewModel providesTrackingPrimerViewModel(TrackingPrimerModule instance,
      TrackingPrimerActions actions) {
    // Throws NullPointerException if the module returns a null view model.
    return Preconditions.checkNotNullFromProvides(instance.providesTrackingPrimerViewModel(actions));
  }
}
