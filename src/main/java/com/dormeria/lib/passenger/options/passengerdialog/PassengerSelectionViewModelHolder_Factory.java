/*
 * Creates PassengerSelectionViewModelHolder objects that need no dependencies, using a single
 * shared factory instance.
 */
package com.dormeria.lib.passenger.options.passengerdialog;

import dagger.internal.Factory;

public final class PassengerSelectionViewModelHolder_Factory implements Factory<PassengerSelectionViewModelHolder> {
  @Override
  public PassengerSelectionViewModelHolder get() {
    return newInstance();
  }

  public static PassengerSelectionViewModelHolder_Factory create() {
    // The nested holder class is loaded only on first use, so the one shared factory is made
    // lazily and every caller gets the same one.
    return InstanceHolder.INSTANCE;
  }

  public static PassengerSelectionViewModelHolder newInstance() {
    // Unlike the factory, the holder is new on each call.
    return new PassengerSelectionViewModelHolder();
  }

  private static final class InstanceHolder {
    private static final PassengerSelectionViewModelHolder_Factory INSTANCE = new PassengerSelectionViewModelHolder_Factory();
  }
}
