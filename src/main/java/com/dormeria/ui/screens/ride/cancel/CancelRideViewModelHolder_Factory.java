/*
 * Supplies a new CancelRideViewModelHolder on each get(), from a single factory that every
 * create() call shares.
 */
package com.dormeria.ui.screens.ride.cancel;

import dagger.internal.Factory;

public final class CancelRideViewModelHolder_Factory implements Factory<CancelRideViewModelHolder> {
  @Override
  public CancelRideViewModelHolder get() {
    return newInstance();
  }

  public static CancelRideViewModelHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CancelRideViewModelHolder newInstance() {
    return new CancelRideViewModelHolder();
  }

  /**
   * The JVM builds INSTANCE only once, when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final CancelRideViewModelHolder_Factory INSTANCE = new CancelRideViewModelHolder_Factory();
  }
}
