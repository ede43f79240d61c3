/*
 * Hands out new RatingViewModelHolder objects, which take no dependencies. create() always returns
 * one shared factory held in a lazily loaded nested class, while get() returns a fresh holder on
 * each call.
 */
package com.dormeria.ui.screens.ride.rating;

import dagger.internal.Factory;

public final class RatingViewModelHolder_Factory implements Factory<RatingViewModelHolder> {
  @Override
  public RatingViewModelHolder get() {
    return newInstance();
  }

  public static RatingViewModelHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RatingViewModelHolder newInstance() {
    return new RatingViewModelHolder();
  }

  private static final class InstanceHolder {
    private static final RatingViewModelHolder_Factory INSTANCE = new RatingViewModelHolder_Factory();
  }
}
