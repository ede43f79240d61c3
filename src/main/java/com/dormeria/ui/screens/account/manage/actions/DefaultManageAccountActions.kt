/*
 * Builds the manage-account data stream by combining the user profile, the bootstrap configuration
 * and the personal discount text. Because it uses combine, nothing is emitted until each source
 * has emitted at least once, and after that any new value from one source produces a fresh
 * UserData. The bootstrap is also checked for a misconfiguration, which is only logged and does
 * not stop the emission.
 */
package com.dormeria.ui.screens.account.manage.actions

import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import com.dormeria.plugins.bootstrap.BootstrapRepository
import com.dormeria.plugins.userprofile.UserProfileRepository
import com.dormeria.ui.screens.payment.personaldiscounts.PersonalDiscountsProvider
import com.dormeria.utils.extensions.mapPresent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.rx2.asFlow

class DefaultManageAccountActions(
    private val userProfileRepository: UserProfileRepository,
    private val bootstrapRepository: BootstrapRepository,
    private val personalDiscountsProvider: PersonalDiscountsProvider
) : ManageAccountActions {

    override fun getUserData(): Flow<UserData> = combine(
        userProfileRepository.getUserProfile().mapPresent().asFlow(),
        bootstrapRepository.getBootstrap().toObservable().asFlow(),
        personalDiscountsProvider.getPromotionOrOperatorAssignedDiscountText().toObservable().asFlow()
    ) { userProfile, bootstrap, (myConcessionaryFare) ->
        if (bootstrap.isProductMisconfigured()) {
            // The check runs on every combined emission, so the error is logged again each time
            // while the misconfiguration persists.
            val message = "Non purchasable personal discounts are enabled but support email is empty." +
                    " Product misconfigured?"
            if (Logger.isLoggable(Severity.ERROR)) {
                Logger.logError(this@DefaultManageAccountActions, message, null)
            }
        }

        // concessionaryFare is the first component of the discount provider's value, taken by
        // destructuring in the lambda parameters.
        UserData(
            userProfile = userProfile,
            concessionaryFaresEnabled = bootstrap.provider.features.concessionaryFaresEnabled,
            concessionaryFare = myConcessionaryFare,
            supportEmail = bootstrap.client.supportEmail
        )
    }
}
