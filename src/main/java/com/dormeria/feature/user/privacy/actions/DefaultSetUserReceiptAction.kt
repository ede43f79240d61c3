/*
 * Updates the user's receipt setting by sending the email with its receipt flag and wrapping the
 * response in an ActionResult.
 */
package com.dormeria.feature.user.privacy.actions

import com.dormeria.api.models.ApiEmail
import com.dormeria.api.models.ApiUpdateUserRequest
import com.dormeria.feature.user.privacy.actions.common.ActionResult
import com.dormeria.feature.user.privacy.actions.common.UserUpdater
import io.reactivex.Single
import javax.inject.Inject

class DefaultSetUserReceiptAction @Inject constructor(
    private val userUpdater: UserUpdater
) : SetUserReceiptAction {

    /**
     * Only the receipt field is set on ApiEmail; the request's version and email come from the
     * caller, and the reply supplies the version and receipt values in Data.
     */
    override fun invoke(
        version: Int,
        email: String,
        enabled: Boolean
    ): Single<ActionResult<SetUserReceiptAction.Data>> =
        ApiUpdateUserRequest(
            version = version,
            email = ApiEmail(value = email, receipt = enabled)
        ).run(userUpdater::updateUser)
            .map<ActionResult<SetUserReceiptAction.Data>> {
                // A successful reply maps to Success, while any error is replaced with Failure, so
                // subscribers never need an error handler.
                ActionResult.Success(
                    SetUserReceiptAction.Data(
                        version = it.version,
                        receipt = it.receipt
                    )
                )
            }
            .onErrorReturn { ActionResult.Failure }
}
