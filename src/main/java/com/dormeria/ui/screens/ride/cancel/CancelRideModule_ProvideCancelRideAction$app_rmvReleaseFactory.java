/*
 * Creates the CancelRideAction by fetching an IokiService from its provider and passing it to
 * CancelRideModule.provideCancelRideAction$app_rmvRelease. The instance get() and the static
 * method take the same route and share one null check.
 */
package com.dormeria.ui.screens.ride.cancel;

import com.dormeria.api.service.IokiService;
import com.dormeria.ui.screens.ride.cancel.actions.CancelRideAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CancelRideModule_ProvideCancelRideAction$app_rmvReleaseFactory implements Factory<CancelRideAction> {
    private final CancelRideModule module;

    private final Provider<IokiService> iokiServiceProvider;

    public CancelRideModule_ProvideCancelRideAction$app_rmvReleaseFactory(CancelRideModule module,
        Provider<IokiService> iokiServiceProvider) {
        this.module = module;
        this.iokiServiceProvider = iokiServiceProvider;
    }

    @Override
    public CancelRideAction get() {
        // The service provider is asked again on each get(); whether that yields a shared service
        // depends on how the provider is bound.
        return provideCancelRideAction$app_rmvRelease(module, iokiServiceProvider.get());
    }

    public static CancelRideModule_ProvideCancelRideAction$app_rmvReleaseFactory create(CancelRideModule module,
        Provider<IokiService> iokiServiceProvider) {
        return new CancelRideModule_ProvideCancelRideAction$app_rmvReleaseFactory(module, iokiServiceProvider);
    }

    public static CancelRideAction provideCancelRideAction$app_rmvRelease(CancelRideModule instance,
        IokiService iokiService) {
        // Throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideCancelRideAction$app_rmvRelease(iokiService));
    }
}
