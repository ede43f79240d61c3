/*
 * Creates the GetInitialCancelRideDataAction by resolving an IokiService and a
 * GetAllProductsAction from their providers and passing both to the matching CancelRideModule
 * method. The action it returns is the first input taken by
 * CancelRideModule_ProvideCancelRideViewModel$app_rmvReleaseFactory.
 */
package com.dormeria.ui.screens.ride.cancel;

import com.dormeria.api.service.IokiService;
import com.dormeria.lib.product.GetAllProductsAction;
import com.dormeria.ui.screens.ride.cancel.actions.GetInitialCancelRideDataAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CancelRideModule_ProvideGetInitialCancelRideDataAction$app_rmvReleaseFactory implements Factory<GetInitialCancelRideDataAction> {
  private final CancelRideModule module;

  private final Provider<IokiService> iokiServiceProvider;

  /**
   * Source of the product lookup action, which is handed to the module together with the service.
   */
  private final Provider<GetAllProductsAction> getAllProductsActionProvider;

  public CancelRideModule_ProvideGetInitialCancelRideDataAction$app_rmvReleaseFactory(
      CancelRideModule module, Provider<IokiService> iokiServiceProvider,
      Provider<GetAllProductsAction> getAllProductsActionProvider) {
    this.module = module;
    this.iokiServiceProvider = iokiServiceProvider;
    this.getAllProductsActionProvider = getAllProductsActionProvider;
  }

  @Override
  public GetInitialCancelRideDataAction get() {
    // The service provider is called before the products provider, and both are called again on
    // every get().
    return provideGetInitialCancelRideDataAction$app_rmvRelease(module, iokiServiceProvider.get(), getAllProductsActionProvider.get());
  }

  public static CancelRideModule_ProvideGetInitialCancelRideDataAction$app_rmvReleaseFactory create(
      CancelRideModule module, Provider<IokiService> iokiServiceProvider,
      Provider<GetAllProductsAction> getAllProductsActionProvider) {
    return new CancelRideModule_ProvideGetInitialCancelRideDataAction$app_rmvReleaseFactory(module, iokiServiceProvider, getAllProductsActionProvider);
  }

  public static GetInitialCancelRideDataAction provideGetInitialCancelRideDataAction$app_rmvRelease(
      CancelRideModule instance, IokiService iokiService,
      GetAllProductsAction getAllProductsAction) {
    // Static route for callers that already hold both inputs; a null return from the module
    // becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetInitialCancelRideDataAction$app_rmvRelease(iokiService, getAllProductsAction));
  }
}
