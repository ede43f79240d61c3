/*
 * Defines the closed set of registration state updates: the outcome of loading the initial
 * settings, one update per edited field or checkbox, a request to show a URL, and the sign-up
 * lifecycle.
 */
package com.dormeria.feature.user.registration

import com.dormeria.textref.TextRef

internal sealed class Change {
    sealed class InitialLoadingFinished : Change() {
        data class Success(
            val termsOfServiceUrl: String,
            val privacyPolicyUrl: String,
            val imprintUrl: String,
            val emailRequired: Boolean,
            val minimumAge: Int?
        ) : InitialLoadingFinished()

        /**
         * Failure carries no data, so a failed initial load cannot report a reason.
         */
        object Failure : InitialLoadingFinished()
    }

    data class FirstName(val firstName: String) : Change()
    data class LastName(val lastName: String) : Change()
    data class Email(val email: String) : Change()
    data class Newsletter(val value: Boolean) : Change()
    data class Receipts(val value: Boolean) : Change()
    data class MinimumAgeConfirmation(val value: Boolean) : Change()
    data class Terms(val value: Boolean) : Change()
    data class ShowUrl(val selection: UrlType) : Change()

    /**
     * SignUp marks the start of a submission. Its nested Success, Failure and Interrupted extend
     * Change rather than SignUp, so a when over Change must match each of them on its own.
     */
    object SignUp : Change() {
        object Success : Change()
        data class Failure(val error: TextRef) : Change()
        object Interrupted : Change()
    }
}
