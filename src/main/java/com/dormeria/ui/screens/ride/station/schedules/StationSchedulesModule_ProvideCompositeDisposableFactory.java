/*
 * Supplies the CompositeDisposable binding by asking StationSchedulesModule for one on each get(),
 * with no caching in this factory. The static helper turns a null from the module into a
 * NullPointerException, so the containers it injects are never null.
 */
package com.dormeria.ui.screens.ride.station.schedules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class StationSchedulesModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final StationSchedulesModule module;

  public StationSchedulesModule_ProvideCompositeDisposableFactory(StationSchedulesModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static StationSchedulesModule_ProvideCompositeDisposableFactory create(
      StationSchedulesModule module) {
    return new StationSchedulesModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(StationSchedulesModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCompositeDisposable());
  }
}
