/*
 * Builds DefaultRatingViewModel instances for Dagger by taking one value from each of four
 * providers and passing them to the constructor. get() resolves the criteria action, the submit
 * action, the rating arguments and the disposable container in that order, every time it is
 * called, and returns a new view model on each call. Whether any of these dependencies is shared
 * between calls depends on the providers' bindings, not on this factory. create() only stores the
 * providers, while newInstance() builds the view model from values that are already resolved.
 */
package com.dormeria.ui.screens.ride.rating;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DefaultRatingViewModel_Factory implements Factory<DefaultRatingViewModel> {
  private final Provider<GetRatingCriteriaAction> getRatingCriteriaActionProvider;

  private final Provider<SubmitRatingAction> submitRatingActionProvider;

  private final Provider<RatingArgs> argsProvider;

  /**
   * Each view model gets its subscription container from this provider on every get(), so whether
   * view models share one container depends on how the provider is bound.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  public DefaultRatingViewModel_Factory(
      Provider<GetRatingCriteriaAction> getRatingCriteriaActionProvider,
      Provider<SubmitRatingAction> submitRatingActionProvider,
      Provider<RatingArgs> argsProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.getRatingCriteriaActionProvider = getRatingCriteriaActionProvider;
    this.submitRatingActionProvider = submitRatingActionProvider;
    this.argsProvider = argsProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public DefaultRatingViewModel get() {
    return newInstance(getRatingCriteriaActionProvider.get(), submitRatingActionProvider.get(), argsProvider.get(), disposablesProvider.get());
  }

  public static DefaultRatingViewModel_Factory create(
      Provider<GetRatingCriteriaAction> getRatingCriteriaActionProvider,
      Provider<SubmitRatingAction> submitRatingActionProvider,
      Provider<RatingArgs> argsProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new DefaultRatingViewModel_Factory(getRatingCriteriaActionProvider, submitRatingActionProvider, argsProvider, disposablesProvider);
  }

  public static DefaultRatingViewModel newInstance(GetRatingCriteriaAction getRatingCriteriaAction,
      SubmitRatingAction submitRatingAction, RatingArgs args, CompositeDisposable disposable) {
    return new DefaultRatingViewModel(getRatingCriteriaAction, submitRatingAction, args, disposable);
  }
}
