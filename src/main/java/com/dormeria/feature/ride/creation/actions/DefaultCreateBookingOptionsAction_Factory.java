/*
 * Builds DefaultCreateBookingOptionsAction by calling its constructor with a PassengerRepository
 * taken from the provider on each get(). There is no module method and no null check on the
 * result, because a constructor cannot return null. newInstance lets code that already holds a
 * repository construct the action directly.
 */
package com.dormeria.feature.ride.creation.actions;

import com.dormeria.feature.ride.creation.actions.util.PassengerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultCreateBookingOptionsAction_Factory implements Factory<DefaultCreateBookingOptionsAction> {
  private final Provider<PassengerRepository> passengerRepositoryProvider;

  public DefaultCreateBookingOptionsAction_Factory(
      Provider<PassengerRepository> passengerRepositoryProvider) {
    this.passengerRepositoryProvider = passengerRepositoryProvider;
  }

  @Override
  public DefaultCreateBookingOptionsAction get() {
    return newInstance(passengerRepositoryProvider.get());
  }

  public static DefaultCreateBookingOptionsAction_Factory create(
      Provider<PassengerRepository> passengerRepositoryProvider) {
    return new DefaultCreateBookingOptionsAction_Factory(passengerRepositoryProvider);
  }

  public static DefaultCreateBookingOptionsAction newInstance(
      PassengerRepository passengerRepository) {
    return new DefaultCreateBookingOptionsAction(passengerRepository);
  }
}
