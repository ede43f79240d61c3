/*
 * Builds a VehicleDetailsViewModel by calling its constructor directly with a ride id string, a
 * RideObserver and a RequestPhoneCallAction. get pulls one value from each provider and passes
 * them to newInstance; create only stores the providers.
 */
package com.dormeria.ui.screens.ride.vehicle;

import com.dormeria.plugins.ride.RideObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleDetailsViewModel_Factory implements Factory<VehicleDetailsViewModel> {
  private final Provider<String> rideIdProvider;

  private final Provider<RideObserver> rideObserverProvider;

  private final Provider<RequestPhoneCallAction> requestPhoneCallActionProvider;

  public VehicleDetailsViewModel_Factory(Provider<String> rideIdProvider,
      Provider<RideObserver> rideObserverProvider,
      Provider<RequestPhoneCallAction> requestPhoneCallActionProvider) {
    this.rideIdProvider = rideIdProvider;
    this.rideObserverProvider = rideObserverProvider;
    this.requestPhoneCallActionProvider = requestPhoneCallActionProvider;
  }

  @Override
  public VehicleDetailsViewModel get() {
    // The values go to the constructor as id, observer, action, an order that differs from the
    // module provide method, which takes the action before the observer.
    return newInstance(rideIdProvider.get(), rideObserverProvider.get(), requestPhoneCallActionProvider.get());
  }

  public static VehicleDetailsViewModel_Factory create(Provider<String> rideIdProvider,
      Provider<RideObserver> rideObserverProvider,
      Provider<RequestPhoneCallAction> requestPhoneCallActionProvider) {
    return new VehicleDetailsViewModel_Factory(rideIdProvider, rideObserverProvider, requestPhoneCallActionProvider);
  }

  /**
   * Unlike the module provide methods, this does no null check, because a constructor call cannot
   * return null.
   */
  public static VehicleDetailsViewModel newInstance(String rideId, RideObserver rideObserver,
      RequestPhoneCallAction requestPhoneCallAction) {
    return new VehicleDetailsViewModel(rideId, rideObserver, requestPhoneCallAction);
  }
}
