/*
 * Supplies GetRatingCriteriaAction by passing a ride lookup action and an all-products action to
 * RatingModule's provider method. get() resolves both providers on every call and goes through the
 * static helper, which rejects a null result from the module. The module instance is kept so that
 * the module's own state, if it has any, takes part in building the action.
 */
package com.dormeria.ui.screens.ride.rating;

import com.dormeria.domain.ride.actions.GetRideAction;
import com.dormeria.lib.product.GetAllProductsAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RatingModule_ProvideGetRatingCriteriaActionFactory implements Factory<GetRatingCriteriaAction> {
  private final RatingModule module;

  private final Provider<GetRideAction> getRideActionProvider;

  private final Provider<GetAllProductsAction> getAllProductsActionProvider;

  public RatingModule_ProvideGetRatingCriteriaActionFactory(RatingModule module,
      Provider<GetRideAction> getRideActionProvider,
      Provider<GetAllProductsAction> getAllProductsActionProvider) {
    this.module = module;
    this.getRideActionProvider = getRideActionProvider;
    this.getAllProductsActionProvider = getAllProductsActionProvider;
  }

  @Override
  public GetRatingCriteriaAction get() {
    return provideGetRatingCriteriaAction(module, getRideActionProvider.get(), getAllProductsActionProvider.get());
  }

  public static RatingModule_ProvideGetRatingCriteriaActionFactory create(RatingModule module,
      Provider<GetRideAction> getRideActionProvider,
      Provider<GetAllProductsAction> getAllProductsActionProvider) {
    return new RatingModule_ProvideGetRatingCriteriaActionFactory(module, getRideActionProvider, getAllProductsActionProvider);
  }

  public static GetRatingCriteriaAction provideGetRatingCriteriaAction(RatingModule module,
      GetRideAction getRideAction, GetAllProductsAction getAllProductsAction) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing criteria action fails here at injection time rather than later inside the view
    // model.
    return Preconditions.checkNotNullFromProvides(module.provideGetRatingCriteriaAction(getRideAction, getAllProductsAction));
  }
}
