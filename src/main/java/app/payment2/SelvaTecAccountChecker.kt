package app.payment2

import app.session2.ProviderNotificationsEvents
import app.util.result.Result

class SelvaTecAccountChecker(private val getUserProfileAction: ProviderNotificationsEvents) : ConfirmationChecker {

    /**
     * Success reports whether a SelvaTec account exists; any failure to fetch drops its cause.
     */
    override suspend fun checkConfirmation(): Result<Boolean, Unit> {
        return when (val result = getUserProfileAction.fetchNotificationsState()) {
            is Result.Success -> Result.Success(result.data.hasSelvaTecAccount)
            is Result.Failure -> Result.Failure(Unit)
        }
    }
}
