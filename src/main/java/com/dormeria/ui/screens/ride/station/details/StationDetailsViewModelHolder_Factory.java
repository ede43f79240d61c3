/*
 * Creates StationDetailsViewModelHolder objects, which take no dependencies. get() returns a new
 * holder each time, while create() returns one shared factory instance.
 */
package com.dormeria.ui.screens.ride.station.details;

import dagger.internal.Factory;

public final class StationDetailsViewModelHolder_Factory implements Factory<StationDetailsViewModelHolder> {
  @Override
  public StationDetailsViewModelHolder get() {
    return newInstance();
  }

  public static StationDetailsViewModelHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StationDetailsViewModelHolder newInstance() {
    return new StationDetailsViewModelHolder();
  }

  /**
   * This nested class is initialized only once, the first time create() reads INSTANCE, so only
   * one factory object ever exists.
   */
  private static final class InstanceHolder {
    private static final StationDetailsViewModelHolder_Factory INSTANCE = new StationDetailsViewModelHolder_Factory();
  }
}
