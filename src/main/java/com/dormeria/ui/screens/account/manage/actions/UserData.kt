/*
 * Holds a user profile together with the concessionary fare flag, an optional fare text and an
 * optional support email.
 */
package com.dormeria.ui.screens.account.manage.actions

import com.dormeria.plugins.userprofile.UserProfile
import com.dormeria.textref.TextRef

data class UserData(
    val userProfile: UserProfile,
    val concessionaryFaresEnabled: Boolean,
    val concessionaryFare: TextRef?,
    val supportEmail: String?,
)
