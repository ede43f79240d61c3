package app.privacy

import app.user.UpdateUserUseCase
import app.util.result.Result
import app.util.result.map
import com.dormeria.lib.api.models.ApiEmail
import com.dormeria.lib.api.models.ApiUpdateUserRequest
import connectivity.ConnectivityState

/**
 * Turns the newsletter to [email] on or off; answers the user's new version and the newsletter
 * setting the server keeps.
 */
class DefaultSetUserNewsletterAction(
    private val userUpdater: UpdateUserUseCase
) : ReceiptRepository {

    override suspend fun sendReceipt(
        version: Int,
        email: String,
        on: Boolean
    ): Result<ReceiptRepository.Data, ConnectivityState> =
        userUpdater.updateUser(
            ApiUpdateUserRequest(version = version, email = ApiEmail(emailAddress = email, newsletter = on))
        ).map { ReceiptRepository.Data(it.version, it.newsletter ?: on) }
}
