/*
 * Supplies LoadStationSchedulesAction by passing a service client, a ride lookup action and an
 * all-products action to StationSchedulesModule. get() resolves the three providers in that order
 * on every call and goes through the static helper, which throws NullPointerException if the
 * module returns null. The result has the type that
 * StationSchedulesModule_ProvideSchedulesViewModelFactory and
 * DefaultStationSchedulesViewModel_Factory take for loading schedules.
 */
package com.dormeria.ui.screens.ride.station.schedules;

import com.dormeria.api.service.IokiService;
import com.dormeria.domain.ride.actions.GetRideAction;
import com.dormeria.lib.product.GetAllProductsAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StationSchedulesModule_ProvideStationScheduleActionsFactory implements Factory<LoadStationSchedulesAction> {
  private final StationSchedulesModule module;

  private final Provider<IokiService> iokiServiceProvider;

  private final Provider<GetRideAction> getRideActionProvider;

  private final Provider<GetAllProductsAction> getAllProductsActionProvider;

  public StationSchedulesModule_ProvideStationScheduleActionsFactory(StationSchedulesModule module,
      Provider<IokiService> iokiServiceProvider, Provider<GetRideAction> getRideActionProvider,
      Provider<GetAllProductsAction> getAllProductsActionProvider) {
    this.module = module;
    this.iokiServiceProvider = iokiServiceProvider;
    this.getRideActionProvider = getRideActionProvider;
    this.getAllProductsActionProvider = getAllProductsActionProvider;
  }

  @Override
  public LoadStationSchedulesAction get() {
    return provideStationScheduleActions(module, iokiServiceProvider.get(), getRideActionProvider.get(), getAllProductsActionProvider.get());
  }

  public static StationSchedulesModule_ProvideStationScheduleActionsFactory create(
      StationSchedulesModule module, Provider<IokiService> iokiServiceProvider,
      Provider<GetRideAction> getRideActionProvider,
      Provider<GetAllProductsAction> getAllProductsActionProvider) {
    return new StationSchedulesModule_ProvideStationScheduleActionsFactory(module, iokiServiceProvider, getRideActionProvider, getAllProductsActionProvider);
  }

  public static LoadStationSchedulesAction provideStationScheduleActions(
      StationSchedulesModule module, IokiService iokiService, GetRideAction getRideAction,
      GetAllProductsAction getAllProductsAction) {
    // This is the only place the factory builds the action. A change to the module method's
    // parameters must therefore be mirrored in the fields, the constructor, create() and get().
    return Preconditions.checkNotNullFromProvides(module.provideStationScheduleActions(iokiService, getRideAction, getAllProductsAction));
  }
}
