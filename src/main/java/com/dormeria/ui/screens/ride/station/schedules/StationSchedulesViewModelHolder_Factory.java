/*
 * Creates StationSchedulesViewModelHolder objects, which take no dependencies. get() returns a
 * fresh holder on each call, while create() hands back one shared factory.
 */
package com.dormeria.ui.screens.ride.station.schedules;

import dagger.internal.Factory;

public final class StationSchedulesViewModelHolder_Factory implements Factory<StationSchedulesViewModelHolder> {
  @Override
  public StationSchedulesViewModelHolder get() {
    return newInstance();
  }

  public static StationSchedulesViewModelHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StationSchedulesViewModelHolder newInstance() {
    return new StationSchedulesViewModelHolder();
  }

  /**
   * The nested holder defers building the shared factory until create() first reads INSTANCE, and
   * class initialization ensures it is built only once.
   */
  private static final class InstanceHolder {
    private static final StationSchedulesViewModelHolder_Factory INSTANCE = new StationSchedulesViewModelHolder_Factory();
  }
}
