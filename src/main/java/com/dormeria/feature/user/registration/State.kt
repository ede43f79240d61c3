/*
 * Immutable state of the registration screen: settings loaded at start such as legal URLs and
 * minimum age, the user's inputs and consents, and flags for loading, sign-up and URL opening.
 */
package com.dormeria.feature.user.registration

internal data class State(
    val initialLoading: Boolean = true,
    val emailRequired: Boolean = false,
    val termsOfServiceUrl: String = "",
    val privacyPolicyUrl: String = "",
    val imprintUrl: String = "",
    val minimumAge: Int? = null,
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val receipts: Boolean = false,
    val minimumAgeConfirmed: Boolean = false,
    val newsletters: Boolean = false,
    val terms: Boolean = false,
    val invalidInputFields: Boolean = false,
    val signingUp: Boolean = false,
    val openingUrl: Boolean = false,
)
