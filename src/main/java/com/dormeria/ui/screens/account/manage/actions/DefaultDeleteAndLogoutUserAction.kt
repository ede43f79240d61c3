/*
 * Deletes the user account and runs the logout action only when that deletion reports success,
 * then maps the deletion result one-to-one into this action's own Success or Failure.
 */
package com.dormeria.ui.screens.account.manage.actions

import com.dormeria.lib.user.actions.LogoutUserAction

import io.reactivex.Single

import javax.inject.Inject

class DefaultDeleteAndLogoutUserAction @Inject constructor(
    private val deleteUserAction: DeleteUserAction,
    private val logoutUserAction: LogoutUserAction
) : DeleteAndLogoutUserAction {

    override fun invoke(): Single<DeleteAndLogoutUserAction.Result> =
        deleteUserAction()
            .doOnSuccess { result ->
                if (result is DeleteUserAction.Result.Success) {
                    // Logout runs inside doOnSuccess, so it happens before the result is mapped
                    // and is skipped entirely on Failure.
                    logoutUserAction()
                }
            }
            .map { result ->
                when (result) {
                    DeleteUserAction.Result.Success -> DeleteAndLogoutUserAction.Result.Success
                    DeleteUserAction.Result.Failure -> DeleteAndLogoutUserAction.Result.Failure
                }
            }
}
