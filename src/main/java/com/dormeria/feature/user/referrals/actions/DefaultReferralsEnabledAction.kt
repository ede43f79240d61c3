/*
 * Reports referrals as enabled when the bootstrap's provider features carry a referrals entry, and
 * yields false instead of an error when loading the bootstrap fails.
 */
package com.dormeria.feature.user.referrals.actions

import com.dormeria.plugins.bootstrap.BootstrapRepository

import io.reactivex.Single

import javax.inject.Inject

class DefaultReferralsEnabledAction @Inject constructor(
    private val bootstrapRepository: BootstrapRepository
) : ReferralsEnabledAction {

    override fun invoke(): Single<Boolean> =
        bootstrapRepository.getBootstrap()
            .map { bootstrap -> bootstrap.provider.features.referrals != null }
            .onErrorReturnItem(false)
}
