/*
 * Sends a user update holding only the email with its newsletter flag, and turns the outcome into
 * a success or failure result.
 */
package com.dormeria.feature.user.privacy.actions

import com.dormeria.api.models.ApiEmail
import com.dormeria.api.models.ApiUpdateUserRequest
import com.dormeria.feature.user.privacy.actions.common.ActionResult
import com.dormeria.feature.user.privacy.actions.common.UserUpdater
import io.reactivex.Single
import javax.inject.Inject

class DefaultSetUserNewsletterAction @Inject constructor(
    private val userUpdater: UserUpdater
) : SetUserNewsletterAction {

    /**
     * The version sent goes into the request, but the Data returned takes its version and
     * newsletter flag from the updater's reply, so callers see the stored values rather than the
     * ones passed in.
     */
    override fun invoke(
        version: Int,
        email: String,
        enabled: Boolean
    ): Single<ActionResult<SetUserNewsletterAction.Data>> =
        ApiUpdateUserRequest(
            version = version,
            email = ApiEmail(value = email, newsletter = enabled)
        ).run(userUpdater::updateUser)
            .map<ActionResult<SetUserNewsletterAction.Data>> {
                // Errors from the update become ActionResult.Failure through onErrorReturn, so the
                // Single reports failure as a value instead of an error.
                ActionResult.Success(
                    SetUserNewsletterAction.Data(
                        version = it.version,
                        newsletter = it.newsletter
                    )
                )
            }
            .onErrorReturn { ActionResult.Failure }
}
