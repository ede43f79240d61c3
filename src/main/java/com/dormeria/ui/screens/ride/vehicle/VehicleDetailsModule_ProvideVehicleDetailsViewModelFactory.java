/*
 * Builds a VehicleDetailsViewModel through VehicleDetailsModule from a RequestPhoneCallAction and
 * a RideObserver. get resolves both providers and passes the values to the static provide method,
 * which calls the module and refuses a null view model; create just stores the module and the two
 * providers.
 */
package com.dormeria.ui.screens.ride.vehicle;

import com.dormeria.plugins.ride.RideObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleDetailsModule_ProvideVehicleDetailsViewModelFactory implements Factory<VehicleDetailsViewModel> {
  private final VehicleDetailsModule module;

  private final Provider<RequestPhoneCallAction> requestPhoneCallActionProvider;

  private final Provider<RideObserver> rideObserverProvider;

  public VehicleDetailsModule_ProvideVehicleDetailsViewModelFactory(VehicleDetailsModule module,
      Provider<RequestPhoneCallAction> requestPhoneCallActionProvider,
      Provider<RideObserver> rideObserverProvider) {
    this.module = module;
    this.requestPhoneCallActionProvider = requestPhoneCallActionProvider;
    this.rideObserverProvider = rideObserverProvider;
  }

  @Override
  public VehicleDetailsViewModel get() {
    // Each get resolves both providers anew, the action before the observer, which matches the
    // module method's parameter order.
    return provideVehicleDetailsViewModel(module, requestPhoneCallActionProvider.get(), rideObserverProvider.get());
  }

  public static VehicleDetailsModule_ProvideVehicleDetailsViewModelFactory create(
      VehicleDetailsModule module, Provider<RequestPhoneCallAction> requestPhoneCallActionProvider,
      Provider<RideObserver> rideObserverProvider) {
    return new VehicleDetailsModule_ProvideVehicleDetailsViewModelFactory(module, requestPhoneCallActionProvider, rideObserverProvider);
  }

  /**
   * Being static, this lets a caller that already holds both dependencies build the view model
   * without going through providers.
   */
  public static VehicleDetailsViewModel provideVehicleDetailsViewModel(VehicleDetailsModule instance,
      RequestPhoneCallAction requestPhoneCallAction, RideObserver rideObserver) {
    // A null return from the module method ends in an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleDetailsViewModel(requestPhoneCallAction, rideObserver));
  }
}
