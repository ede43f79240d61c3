/*
 * Defines how the registration screen loads its initial data: links to the legal pages, whether an
 * email is required and an optional minimum age, or else Failure.
 */
package com.dormeria.feature.user.registration.actions

interface GetInitialRegistrationDataAction {

    suspend operator fun invoke(): Result

    sealed class Result {

        data class RegistrationData(
            val termsOfServiceUrl: String,
            val privacyPolicyUrl: String,
            val imprintUrl: String,
            val emailRequired: Boolean,
            val minimumAge: Int?,
        ) : Result()

        object Failure : Result()
    }
}
