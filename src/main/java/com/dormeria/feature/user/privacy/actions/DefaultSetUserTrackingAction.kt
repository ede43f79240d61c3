/*
 * Updates the user's tracking consent with a request that carries no email, only the version and
 * tracking flag.
 */
package com.dormeria.feature.user.privacy.actions

import com.dormeria.api.models.ApiUpdateUserRequest
import com.dormeria.feature.user.privacy.actions.common.ActionResult
import com.dormeria.feature.user.privacy.actions.common.UserUpdater
import com.dormeria.utils.extensions.isTrue
import io.reactivex.Single
import javax.inject.Inject

class DefaultSetUserTrackingAction @Inject constructor(
    private val userUpdater: UserUpdater
) : SetUserTrackingAction {

    /**
     * The reply's tracking value is passed through isTrue to fill the non-null Boolean in Data,
     * and any error is returned as ActionResult.Failure.
     */
    override fun invoke(version: Int, enabled: Boolean): Single<ActionResult<SetUserTrackingAction.Data>> =
        ApiUpdateUserRequest(version, tracking = enabled)
            .run(userUpdater::updateUser)
            .map<ActionResult<SetUserTrackingAction.Data>> {
                ActionResult.Success(
                    SetUserTrackingAction.Data(version = it.version, tracking = it.tracking.isTrue)
                )
            }
            .onErrorReturn { ActionResult.Failure }
}
