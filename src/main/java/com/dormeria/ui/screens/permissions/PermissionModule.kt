/*
 * Supplies the permission screen's SettingsClientWrapper and PermissionRationaleViewModel, each
 * scoped to PermissionScope so that a component instance reuses one of each. The view model is
 * built from the wrapper that providesSettings returns, plus the requester, the rationale
 * suppression and the computation scheduler.
 */
package com.dormeria.ui.screens.permissions

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.SettingsClient
import com.dormeria.dagger.Computation
import com.dormeria.plugins.permission.PermissionRationaleSuppression
import com.dormeria.plugins.permission.PermissionRequester

import dagger.Module
import dagger.Provides

import io.reactivex.Scheduler

@Module
class PermissionModule {
    @PermissionScope
    @Provides
    fun providesSettings(
        locationRequest: LocationRequest,
        settingsClient: SettingsClient
    ): SettingsClientWrapper =
        SettingsClientWrapperImpl(locationRequest, settingsClient)

    @PermissionScope
    @Provides
    fun providePermissionRationaleViewModel(
        permissionRequester: PermissionRequester,
        permissionRationaleSuppression: PermissionRationaleSuppression,
        @Computation computationScheduler: Scheduler,
        settingsClientWrapper: SettingsClientWrapper
    ): PermissionRationaleViewModel =
        PermissionRationaleViewModel(permissionRequester, permissionRationaleSuppression, computationScheduler, settingsClientWrapper)
}
