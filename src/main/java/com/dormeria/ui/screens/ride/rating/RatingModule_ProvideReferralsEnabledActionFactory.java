/*
 * Builds ReferralsEnabledAction from the BootstrapRepository through RatingModule. This is the
 * same type that RatingModule_ProvideSubmitRatingActionFactory takes as an input. Each get()
 * fetches the repository from its provider and calls the module, and a null result is rejected
 * with NullPointerException.
 */
package com.dormeria.ui.screens.ride.rating;

import com.dormeria.feature.user.referrals.actions.ReferralsEnabledAction;
import com.dormeria.plugins.bootstrap.BootstrapRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RatingModule_ProvideReferralsEnabledActionFactory implements Factory<ReferralsEnabledAction> {
  private final RatingModule module;

  /**
   * The repository is resolved only when get() runs, so constructing this factory does not call
   * the repository provider.
   */
  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  public RatingModule_ProvideReferralsEnabledActionFactory(RatingModule module,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    this.module = module;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
  }

  @Override
  public ReferralsEnabledAction get() {
    return provideReferralsEnabledAction(module, bootstrapRepositoryProvider.get());
  }

  public static RatingModule_ProvideReferralsEnabledActionFactory create(RatingModule module,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    return new RatingModule_ProvideReferralsEnabledActionFactory(module, bootstrapRepositoryProvider);
  }

  public static ReferralsEnabledAction provideReferralsEnabledAction(RatingModule module,
      BootstrapRepository bootstrapRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideReferralsEnabledAction(bootstrapRepository));
  }
}
