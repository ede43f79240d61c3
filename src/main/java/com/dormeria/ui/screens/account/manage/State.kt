/*
 * Immutable snapshot of the manage-account screen: profile fields, concessionary fare settings,
 * support email and a loading flag, with every field defaulted so State() needs no arguments.
 */
package com.dormeria.ui.screens.account.manage

import com.dormeria.textref.TextRef

internal data class State(
    val fullName: String = "",
    val customerId: String? = "",
    val phoneNumber: String = "",
    val emailAddress: String? = null,
    val isEmailAddressConfirmed: Boolean = false,
    val concessionaryFaresEnabled: Boolean = false,
    val myConcessionaryFare: TextRef? = null,
    val supportEmail: String? = null,
    val loading: Boolean = false,
    val userProfileVersion: Int = 0
)
