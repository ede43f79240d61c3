/*
 * Fetches bootstrap data by awaiting the Rx result inside a coroutine, and maps its client legal
 * URLs and provider feature settings into a RegistrationData result; any exception is logged and
 * becomes Failure.
 */
package com.dormeria.feature.user.registration.actions

import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import com.dormeria.plugins.bootstrap.BootstrapRepository
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

internal class DefaultGetInitialRegistrationDataAction @Inject constructor(
    private val bootstrapRepository: BootstrapRepository
) : GetInitialRegistrationDataAction {
    override suspend operator fun invoke(): GetInitialRegistrationDataAction.Result =
        try {
            // await from kotlinx-coroutines-rx2 suspends until the source emits, and rethrows its
            // error so the catch below turns it into Failure.
            val bootstrap = bootstrapRepository.getBootstrap().await()
            GetInitialRegistrationDataAction.Result.RegistrationData(
                termsOfServiceUrl = bootstrap.client.termsOfServiceUrl,
                privacyPolicyUrl = bootstrap.client.privacyPolicyUrl,
                imprintUrl = bootstrap.client.imprintUrl,
                emailRequired = bootstrap.provider.features.userEmailRequired,
                minimumAge = bootstrap.provider.features.minimumAgeConfirmation?.minimumAge
            )
        } catch (e: Exception) {
            // Logging is skipped when ERROR severity is not loggable; Failure is returned either
            // way.
            if (Logger.isLoggable(Severity.ERROR)) {
                Logger.logError(this, "Can't get initial registration data", e)
            }
            GetInitialRegistrationDataAction.Result.Failure
        }
}
