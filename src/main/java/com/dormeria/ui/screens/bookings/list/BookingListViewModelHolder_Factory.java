/*
 * Creates a new BookingListViewModelHolder with no dependencies on every get call, while create
 * always returns one shared factory instance.
 */
package com.dormeria.ui.screens.bookings.list;

import dagger.internal.Factory;

public final class BookingListViewModelHolder_Factory implements Factory<BookingListViewModelHolder> {
  @Override
  public BookingListViewModelHolder get() {
    return newInstance();
  }

  public static BookingListViewModelHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookingListViewModelHolder newInstance() {
    return new BookingListViewModelHolder();
  }

  /**
   * The nested class is initialised only when create first touches INSTANCE, so the shared factory
   * is built lazily and thread-safely by JVM class initialisation.
   */
  private static final class InstanceHolder {
    private static final BookingListViewModelHolder_Factory INSTANCE = new BookingListViewModelHolder_Factory();
  }
}
