/*
 * Loads the data for the edit-email screen. It first fetches the bootstrap to read whether an
 * email is required, then fetches the notifications state from the injected
 * ProviderNotificationsEvents and pairs the two into an EmailData. Any failure collapses to
 * Failure(Unit). A Generic failure is logged as an error and Interrupted as a warning, while any
 * other failure type passes without a log.
 */
package app.editemail

import app.bootstrap.BootstrapSource
import app.logging.LogLevel
import app.logging.Logger
import app.session2.ProviderNotificationsEvents
import app.util.result.Result
import app.util.result.failure

class DefaultLoadEmailDataAction(
    private val getUserProfileAction: ProviderNotificationsEvents,
    private val bootstrapRepository: BootstrapSource
) : EmailSubmitter {
    override suspend fun submit(): Result<EmailSubmitter.EmailData, Unit> {
        val bootstrapItem = bootstrapRepository.fetchBootstrap()
        // A non-Success bootstrap result returns here, before the profile call is made, so the
        // second fetch runs only after the first succeeds.
        if (bootstrapItem !is BootstrapSource.BootstrapResult.Success) {
            return failure(Unit)
        }
        val emailRequired = bootstrapItem.bootstrap.client.userAccount.emailRequired

        return when (
            val result = getUserProfileAction.fetchNotificationsState()
        ) {
            is Result.Success -> Result.Success(EmailSubmitter.EmailData(result.data, emailRequired))
            is Result.Failure -> {
                val error = result.error
                when (error) {
                    is ProviderNotificationsEvents.ProviderNotificationsEvent.Generic -> {
                        if (Logger.isLoggable(LogLevel.ERROR)) {
                            Logger.error(this, "Failed to load edit email data", null)
                        }
                    }
                    is ProviderNotificationsEvents.ProviderNotificationsEvent.Interrupted -> {
                        if (Logger.isLoggable(LogLevel.WARN)) {
                            Logger.warn(this, "Failed to load edit email data: Interrupted", null)
                        }
                    }
                    else -> Unit
                }
                Result.Failure(Unit)
            }
        }
    }
}
