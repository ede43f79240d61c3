/*
 * Creates VehicleDetailsViewModelHolder objects, which take no dependencies. create hands out one
 * shared factory, while get and newInstance build a new holder on every call.
 */
package com.dormeria.ui.screens.ride.vehicle;

import dagger.internal.Factory;

public final class VehicleDetailsViewModelHolder_Factory implements Factory<VehicleDetailsViewModelHolder> {
  @Override
  public VehicleDetailsViewModelHolder get() {
    return newInstance();
  }

  public static VehicleDetailsViewModelHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VehicleDetailsViewModelHolder newInstance() {
    return new VehicleDetailsViewModelHolder();
  }

  /**
   * Class initialisation creates INSTANCE once, the first time create reads it, with no explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final VehicleDetailsViewModelHolder_Factory INSTANCE = new VehicleDetailsViewModelHolder_Factory();
  }
}
