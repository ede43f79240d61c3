/*
 * Dagger module for the tracking primer screen. Both bindings share TrackingPrimerScope, so one
 * component hands its single actions object to the single view model it creates.
 */
package com.dormeria.lib.tracking.primer

import com.dormeria.api.service.IokiService
import com.dormeria.plugins.userprofile.UserProfileRepository
import dagger.Module
import dagger.Provides

@Module
class TrackingPrimerModule {
    @TrackingPrimerScope
    @Provides
    fun providesTrackingPrimerViewModel(
        actions: TrackingPrimerActions
    ): TrackingPrimerViewModel = DefaultTrackingPrimerViewModel(actions)

    /**
     * The service and profile repository must come from a parent component or another module.
     */
    @TrackingPrimerScope
    @Provides
    fun providesTrackingPrimerActions(
        iokiService: IokiService,
        userProfileRepository: UserProfileRepository
    ): TrackingPrimerActions = DefaultTrackingPrimerActions(
        iokiService,
        userProfileRepository
    )
}
