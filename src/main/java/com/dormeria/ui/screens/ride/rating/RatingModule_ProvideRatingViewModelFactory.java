/*
 * Produces the RatingViewModel binding through RatingModule, giving it the criteria action and the
 * submit action taken from their providers. Each get() resolves both actions again and calls the
 * module. Any caching therefore comes from the module or from component scoping, not from this
 * factory.
 */
package com.dormeria.ui.screens.ride.rating;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RatingModule_ProvideRatingViewModelFactory implements Factory<RatingViewModel> {
  private final RatingModule module;

  private final Provider<GetRatingCriteriaAction> getRatingCriteriaActionProvider;

  private final Provider<SubmitRatingAction> submitRatingActionProvider;

  public RatingModule_ProvideRatingViewModelFactory(RatingModule module,
      Provider<GetRatingCriteriaAction> getRatingCriteriaActionProvider,
      Provider<SubmitRatingAction> submitRatingActionProvider) {
    this.module = module;
    this.getRatingCriteriaActionProvider = getRatingCriteriaActionProvider;
    this.submitRatingActionProvider = submitRatingActionProvider;
  }

  @Override
  public RatingViewModel get() {
    return provideRatingViewModel(module, getRatingCriteriaActionProvider.get(), submitRatingActionProvider.get());
  }

  public static RatingModule_ProvideRatingViewModelFactory create(RatingModule module,
      Provider<GetRatingCriteriaAction> getRatingCriteriaActionProvider,
      Provider<SubmitRatingAction> submitRatingActionProvider) {
    return new RatingModule_ProvideRatingViewModelFactory(module, getRatingCriteriaActionProvider, submitRatingActionProvider);
  }

  public static RatingViewModel provideRatingViewModel(RatingModule module,
      GetRatingCriteriaAction getRatingCriteriaAction, SubmitRatingAction submitRatingAction) {
    // Only the two actions reach the module here. The rating arguments and the disposable
    // container used on the constructor path in DefaultRatingViewModel_Factory are not passed, so
    // the module must supply anything else itself. A null return raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideRatingViewModel(getRatingCriteriaAction, submitRatingAction));
  }
}
