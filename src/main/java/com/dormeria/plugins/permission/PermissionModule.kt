/*
 * Wires permission handling for fine location into Dagger. One singleton location permission
 * repository is built from the checker and shared preferences, then handed out as both the generic
 * permission repository and the rationale suppression. So every consumer shares its state. The
 * requester and checker are singletons bound to the fine location permission.
 */
package com.dormeria.plugins.permission

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import com.dormeria.plugins.permission.location.LocationPermissionRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class PermissionModule {

    @Provides
    @Singleton
    fun provideLocationPermissionRepository(
        permissionChecker: PermissionChecker,
        sharedPreferences: SharedPreferences
    ): LocationPermissionRepository {
        return LocationPermissionRepository(permissionChecker, sharedPreferences)
    }

    @Provides
    fun providePermissionRepository(
        locationPermissionRepository: LocationPermissionRepository
    ): PermissionRepository {
        // Same singleton instance as the location repository, so grants recorded here are seen by
        // rationale suppression too.
        return locationPermissionRepository
    }

    @Provides
    fun providePermissionRationaleSuppression(
        locationPermissionRepository: LocationPermissionRepository
    ): PermissionRationaleSuppression {
        return locationPermissionRepository
    }

    @Provides
    @Singleton
    fun provideLocationPermissionRequester(
        permissionRepository: PermissionRepository
    ): PermissionRequester {
        // The requester writes its outcomes into the shared location repository.
        return DefaultPermissionRequester(permissionRepository, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @Provides
    @Singleton
    fun provideLocationPermissionChecker(context: Context): PermissionChecker {
        return PermissionChecker(context, Manifest.permission.ACCESS_FINE_LOCATION)
    }
}
