/*
 * Builds DefaultUpdatePassengersOnRideAction objects from a provider of the API service, through
 * get() on a factory or through newInstance with a service in hand.
 */
package com.dormeria.lib.passenger.options.actions;

import com.dormeria.api.service.IokiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultUpdatePassengersOnRideAction_Factory implements Factory<DefaultUpdatePassengersOnRideAction> {
  private final Provider<IokiService> iokiServiceProvider;

  public DefaultUpdatePassengersOnRideAction_Factory(Provider<IokiService> iokiServiceProvider) {
    this.iokiServiceProvider = iokiServiceProvider;
  }

  @Override
  public DefaultUpdatePassengersOnRideAction get() {
    // Each call asks the provider again and returns a new action.
    return newInstance(iokiServiceProvider.get());
  }

  public static DefaultUpdatePassengersOnRideAction_Factory create(
      Provider<IokiService> iokiServiceProvider) {
    return new DefaultUpdatePassengersOnRideAction_Factory(iokiServiceProvider);
  }

  /**
   * Passes the service to the constructor unchecked.
   */
  public static DefaultUpdatePassengersOnRideAction newInstance(IokiService iokiService) {
    return new DefaultUpdatePassengersOnRideAction(iokiService);
  }
}
