/*
 * Supplies a RequestPhoneCallAction by handing an IokiService to
 * VehicleDetailsModule.provideRequestPhoneCallAction. get pulls the service from its provider and
 * goes through the static provide method, which also rejects a null result; create only wraps the
 * module and the provider.
 */
package com.dormeria.ui.screens.ride.vehicle;

import com.dormeria.api.service.IokiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleDetailsModule_ProvideRequestPhoneCallActionFactory implements Factory<RequestPhoneCallAction> {
  private final VehicleDetailsModule module;

  private final Provider<IokiService> iokiServiceProvider;

  public VehicleDetailsModule_ProvideRequestPhoneCallActionFactory(VehicleDetailsModule module,
      Provider<IokiService> iokiServiceProvider) {
    this.module = module;
    this.iokiServiceProvider = iokiServiceProvider;
  }

  @Override
  public RequestPhoneCallAction get() {
    // A service is requested from the provider on every call, so whether callers share one
    // IokiService depends on that provider's scope.
    return provideRequestPhoneCallAction(module, iokiServiceProvider.get());
  }

  public static VehicleDetailsModule_ProvideRequestPhoneCallActionFactory create(
      VehicleDetailsModule module, Provider<IokiService> iokiServiceProvider) {
    return new VehicleDetailsModule_ProvideRequestPhoneCallActionFactory(module, iokiServiceProvider);
  }

  public static RequestPhoneCallAction provideRequestPhoneCallAction(VehicleDetailsModule instance,
      IokiService iokiService) {
    // If the module method returns null, checkNotNullFromProvides fails with an exception at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestPhoneCallAction(iokiService));
  }
}
