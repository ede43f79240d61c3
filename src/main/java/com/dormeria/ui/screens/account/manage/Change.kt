package com.dormeria.ui.screens.account.manage

import com.dormeria.plugins.userprofile.UserProfile
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.account.manage.actions.UserData

sealed class Change {

    data class UserDataUpdated(val userData: UserData) : Change()

    data class UpdateUserProfile(val userProfile: UserProfile) : Change()

    /**
     * @param error The error to show, or null if there is none
     */
    data class Failure(val error: TextRef? = null) : Change()

    object ApplyForDiscounts : Change()

    /**
     * Success is nested here but extends Change, not DeleteUser, so an is-check for DeleteUser
     * never matches it.
     */
    object DeleteUser : Change() {
        object Success : Change()
    }

    object UserPrivacy : Change()
}
