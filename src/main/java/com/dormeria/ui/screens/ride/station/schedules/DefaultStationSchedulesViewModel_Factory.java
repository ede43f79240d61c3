/*
 * Builds DefaultStationSchedulesViewModel for Dagger from eight providers. They supply the product
 * list action, the schedule loading action, two time formatters, a disposable container, a ride
 * observer, and two strings holding the ride id and the schedules URL. get() calls each provider
 * once, in the order the constructor declares its parameters, and passes the values straight
 * through newInstance(), producing a new view model per call. create() only stores the providers,
 * so nothing is resolved until get() runs.
 */
package com.dormeria.ui.screens.ride.station.schedules;

import com.dormeria.lib.product.GetAllProductsAction;
import com.dormeria.plugins.ride.RideObserver;
import com.dormeria.ui.formatters.time.TimeFormatter;
import com.dormeria.ui.formatters.time.TimeRangeFormatter;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DefaultStationSchedulesViewModel_Factory implements Factory<DefaultStationSchedulesViewModel> {
  private final Provider<GetAllProductsAction> getAllProductsActionProvider;

  private final Provider<LoadStationSchedulesAction> loadStationSchedulesActionProvider;

  private final Provider<TimeFormatter> timeFormatterProvider;

  private final Provider<TimeRangeFormatter> timeRangeFormatterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<RideObserver> rideObserverProvider;

  /**
   * rideIdProvider and schedulesUrlProvider share the type Provider<String>, so the compiler
   * cannot catch them being swapped. Callers of the constructor and of create() must keep the ride
   * id before the schedules URL.
   */
  private final Provider<String> rideIdProvider;

  private final Provider<String> schedulesUrlProvider;

  public DefaultStationSchedulesViewModel_Factory(
      Provider<GetAllProductsAction> getAllProductsActionProvider,
      Provider<LoadStationSchedulesAction> loadStationSchedulesActionProvider,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<TimeRangeFormatter> timeRangeFormatterProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<RideObserver> rideObserverProvider, Provider<String> rideIdProvider,
      Provider<String> schedulesUrlProvider) {
    this.getAllProductsActionProvider = getAllProductsActionProvider;
    this.loadStationSchedulesActionProvider = loadStationSchedulesActionProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.timeRangeFormatterProvider = timeRangeFormatterProvider;
    this.disposablesProvider = disposablesProvider;
    this.rideObserverProvider = rideObserverProvider;
    this.rideIdProvider = rideIdProvider;
    this.schedulesUrlProvider = schedulesUrlProvider;
  }

  @Override
  public DefaultStationSchedulesViewModel get() {
    // The argument order here mirrors newInstance(). Because two String values sit next to each
    // other, reordering them would silently pass the URL as the ride id.
    return newInstance(getAllProductsActionProvider.get(), loadStationSchedulesActionProvider.get(), timeFormatterProvider.get(), timeRangeFormatterProvider.get(), disposablesProvider.get(), rideObserverProvider.get(), rideIdProvider.get(), schedulesUrlProvider.get());
  }

  public static DefaultStationSchedulesViewModel_Factory create(
      Provider<GetAllProductsAction> getAllProductsActionProvider,
      Provider<LoadStationSchedulesAction> loadStationSchedulesActionProvider,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<TimeRangeFormatter> timeRangeFormatterProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<RideObserver> rideObserverProvider, Provider<String> rideIdProvider,
      Provider<String> schedulesUrlProvider) {
    return new DefaultStationSchedulesViewModel_Factory(getAllProductsActionProvider, loadStationSchedulesActionProvider, timeFormatterProvider, timeRangeFormatterProvider, disposablesProvider, rideObserverProvider, rideIdProvider, schedulesUrlProvider);
  }

  /**
   * Builds the view model from values that are already resolved, bypassing the providers. Callers
   * must pass the two strings in the same ride id, then schedules URL order.
   */
  public static DefaultStationSchedulesViewModel newInstance(
      GetAllProductsAction getAllProductsAction,
      LoadStationSchedulesAction loadStationSchedulesAction, TimeFormatter timeFormatter,
      TimeRangeFormatter timeRangeFormatter, CompositeDisposable disposable,
      RideObserver rideObserver, String rideId, String schedulesUrl) {
    return new DefaultStationSchedulesViewModel(getAllProductsAction, loadStationSchedulesAction, timeFormatter, timeRangeFormatter, disposable, rideObserver, rideId, schedulesUrl);
  }
}
