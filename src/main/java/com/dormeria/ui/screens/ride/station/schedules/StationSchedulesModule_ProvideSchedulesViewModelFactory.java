/*
 * Produces the StationSchedulesViewModel binding by calling StationSchedulesModule with six
 * dependencies: the product list action, the schedule loading action, the time and time-range
 * formatters, a disposable container and a ride observer. get() resolves all six providers in that
 * order on every call and passes them to the static helper, which rejects a null result. The
 * LoadStationSchedulesAction and CompositeDisposable inputs have the types supplied by
 * StationSchedulesModule_ProvideStationScheduleActionsFactory and
 * StationSchedulesModule_ProvideCompositeDisposableFactory, so when bound that way this factory
 * consumes their output.
 */
package com.dormeria.ui.screens.ride.station.schedules;

import com.dormeria.lib.product.GetAllProductsAction;
import com.dormeria.plugins.ride.RideObserver;
import com.dormeria.ui.formatters.time.TimeFormatter;
import com.dormeria.ui.formatters.time.TimeRangeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class StationSchedulesModule_ProvideSchedulesViewModelFactory implements Factory<StationSchedulesViewModel> {
  private final StationSchedulesModule module;

  private final Provider<GetAllProductsAction> getAllProductsActionProvider;

  private final Provider<LoadStationSchedulesAction> loadStationSchedulesActionProvider;

  private final Provider<TimeFormatter> timeFormatterProvider;

  private final Provider<TimeRangeFormatter> timeRangeFormatterProvider;

  /**
   * Resolved on each get(). If it is bound to the module's disposable method, each view model
   * receives whatever that method returns on that call.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<RideObserver> rideObserverProvider;

  public StationSchedulesModule_ProvideSchedulesViewModelFactory(StationSchedulesModule module,
      Provider<GetAllProductsAction> getAllProductsActionProvider,
      Provider<LoadStationSchedulesAction> loadStationSchedulesActionProvider,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<TimeRangeFormatter> timeRangeFormatterProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<RideObserver> rideObserverProvider) {
    this.module = module;
    this.getAllProductsActionProvider = getAllProductsActionProvider;
    this.loadStationSchedulesActionProvider = loadStationSchedulesActionProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.timeRangeFormatterProvider = timeRangeFormatterProvider;
    this.disposablesProvider = disposablesProvider;
    this.rideObserverProvider = rideObserverProvider;
  }

  @Override
  public StationSchedulesViewModel get() {
    // Every provider's get() runs before the module is called, so a failure in any dependency
    // stops construction before the module method is reached.
    return provideSchedulesViewModel(module, getAllProductsActionProvider.get(), loadStationSchedulesActionProvider.get(), timeFormatterProvider.get(), timeRangeFormatterProvider.get(), disposablesProvider.get(), rideObserverProvider.get());
  }

  public static StationSchedulesModule_ProvideSchedulesViewModelFactory create(
      StationSchedulesModule module,
      Provider<GetAllProductsAction> getAllProductsActionProvider,
      Provider<LoadStationSchedulesAction> loadStationSchedulesActionProvider,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<TimeRangeFormatter> timeRangeFormatterProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<RideObserver> rideObserverProvider) {
    return new StationSchedulesModule_ProvideSchedulesViewModelFactory(module, getAllProductsActionProvider, loadStationSchedulesActionProvider, timeFormatterProvider, timeRangeFormatterProvider, disposablesProvider, rideObserverProvider);
  }

  /**
   * Unlike DefaultStationSchedulesViewModel_Factory, this path passes no ride id or schedules URL,
   * so any such values must come from the module's own state. A null return from the module raises
   * NullPointerException.
   */
  public static StationSchedulesViewModel provideSchedulesViewModel(
      StationSchedulesModule module, GetAllProductsAction getAllProductsAction,
      LoadStationSchedulesAction loadStationSchedulesAction, TimeFormatter timeFormatter,
      TimeRangeFormatter timeRangeFormatter, CompositeDisposable disposable,
      RideObserver rideObserver) {
    return Preconditions.checkNotNullFromProvides(module.provideSchedulesViewModel(getAllProductsAction, loadStationSchedulesAction, timeFormatter, timeRangeFormatter, disposable, rideObserver));
  }
}
