/*
 * Declares the user-action entry points, exposed through one shared instance.
 */
package com.dormeria.domain.user.actions

interface UserActionsComponent {
    fun editUserProfileAction(): EditUserProfileAction
    fun updateUserFlagsAction(): UpdateUserFlagsAction

    companion object {
        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var instance: UserActionsComponent
    }
}
