/*
 * Converts a user-authentication result into the authenticate result of the pin-code flow. A
 * registered user becomes AllClear, and both a failure and an interruption become an unknown
 * error. The interruption has no message, so AuthenticatePerform shows the generic text for it.
 */
@file:JvmName("AuthenticateActionKt")

package com.dormeria.lib.user.pincode.actions

import io.reactivex.Single

internal fun Single<RequestUserAuthenticationAction.Result>.mapToAuthenticateResult(): Single<AuthenticateAction.AuthenticateResult> =
    map { result ->
        when (result) {
            is RequestUserAuthenticationAction.Result.Success.Registered -> AuthenticateAction.AuthenticateResult.Success.AllClear
            RequestUserAuthenticationAction.Result.Success.NotRegistered -> AuthenticateAction.AuthenticateResult.Success.NotRegistered
            is RequestUserAuthenticationAction.Result.Failure -> AuthenticateAction.AuthenticateResult.UnknownError(
                result.message
            )
            // This mapping never yields ConnectivityError or PhoneNumberTaken. A lost connection
            // arrives here as a Failure carrying the no-connection text.
            RequestUserAuthenticationAction.Result.Interrupted -> AuthenticateAction.AuthenticateResult.UnknownError(
                null
            )
        }
    }
