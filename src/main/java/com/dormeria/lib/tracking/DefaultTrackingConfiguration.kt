/*
 * Works out the tracking status by combining whether the provider's bootstrap enables analytics
 * with the user's optional tracking preference, through TrackingStatusCombineFunction.
 */
package com.dormeria.lib.tracking

import com.dormeria.plugins.bootstrap.BootstrapRepository
import com.dormeria.plugins.userprofile.UserProfileRepository
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import se.gustavkarlsson.koptional.Optional

internal class DefaultTrackingConfiguration(
    private val bootstrapRepository: BootstrapRepository,
    private val userProfileRepository: UserProfileRepository
) : TrackingConfiguration {

    override val trackingStatus: Observable<TrackingStatus>
        get() {
            val trackingIsEnabledForProviderSource = bootstrapRepository
                .getBootstrap()
                .map { it.provider.features.analyticsTracking }
                .onErrorReturn { false }
                .toObservable()

            val trackingIsEnabledForUserSource = userProfileRepository
                .userProfile
                .map<Optional<Boolean>> { it.map { userProfile -> userProfile.tracking } }

            // Emits only after both sources have emitted, and again whenever either one changes.
            return Observables.combineLatest(
                trackingIsEnabledForProviderSource,
                trackingIsEnabledForUserSource,
                TrackingStatusCombineFunction()
            )
        }
}
