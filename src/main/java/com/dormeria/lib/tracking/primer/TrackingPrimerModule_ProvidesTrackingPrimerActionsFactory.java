/*
 * Dagger factory that builds TrackingPrimerActions by passing an IokiService and a
 * UserProfileRepository to TrackingPrimerModule. get() resolves the service first, then the
 * repository, and forwards both through the static method, which also rejects a null result. Each
 * get() produces a new actions object; the DoubleCheck wrapper in DaggerTrackingPrimerComponent is
 * what makes it a single instance there.
 */
package com.dormeria.lib.tracking.primer;

import com.dormeria.api.service.IokiService;
import com.dormeria.plugins.userprofile.UserProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingPrimerModule_ProvidesTrackingPrimerActionsFactory implements Factory<TrackingPrimerActions> {
  private final TrackingPrimerModule module;

  private final Provider<IokiService> iokiServiceProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  public TrackingPrimerModule_ProvidesTrackingPrimerActionsFactory(TrackingPrimerModule module,
      Provider<IokiService> iokiServiceProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    this.module = module;
    this.iokiServiceProvider = iokiServiceProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
  }

  @Override
  public TrackingPrimerActions get() {
    return providesTrackingPrimerActions(module, iokiServiceProvider.get(), userProfileRepositoryProvider.get());
  }

  public static TrackingPrimerModule_ProvidesTrackingPrimerActionsFactory create(
      TrackingPrimerModule module, Provider<IokiService> iokiServiceProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    return new TrackingPrimerModule_ProvidesTrackingPrimerActionsFactory(module, iokiServiceProvider, userProfileRepositoryProvider);
  }

  public static TrackingPrimerActions providesTrackingPrimerActions(TrackingPrimerModule instance,
      IokiService iokiService, UserProfileRepository userProfileRepository) {
    // A null from the module method becomes a NullPointerException here, so the view model factory
    // never receives null actions.
    return Preconditions.checkNotNullFromProvides(instance.providesTrackingPrimerActions(iokiService, userProfileRepository));
  }
}
