/*
 * Holds one immutable snapshot of the sign-up form: settings loaded at start (email requirement,
 * legal URLs, optional minimum age), the user's entries and consent choices, and flags for invalid
 * input, an ongoing sign-up and URL opening.
 */
package app.signup

/**
 * The defaults describe the state before loading finishes: initialLoading is true, texts are
 * empty, all consents are off and minimumAge is null.
 */
internal data class SignUpState(
    val initialLoading: Boolean = true,

    val emailRequired: Boolean = false,
    val termsOfServiceUrl: String = "",
    val privacyPolicyUrl: String = "",
    val imprintUrl: String = "",
    val minimumAge: Int? = null,

    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val receipts: FlagState = FlagState.Disabled.INSTANCE,
    val minimumAgeConfirmed: Boolean = false,
    val newsletters: ToggleState = ToggleState.Disabled.INSTANCE,
    val terms: Boolean = false,

    val invalidInputFields: Boolean = false,
    val signingUp: Boolean = false,
    val openingUrl: Boolean = false
) {
    /**
     * Prints the prefix "State(" instead of the class name, and lists all sixteen properties in
     * declaration order.
     */
    override fun toString(): String {
        return "State(" +
                "initialLoading=$initialLoading, " +
                "emailRequired=$emailRequired, " +
                "termsOfServiceUrl=$termsOfServiceUrl, " +
                "privacyPolicyUrl=$privacyPolicyUrl, " +
                "imprintUrl=$imprintUrl, " +
                "minimumAge=$minimumAge, " +
                "firstName=$firstName, " +
                "lastName=$lastName, " +
                "email=$email, " +
                "receipts=$receipts, " +
                "minimumAgeConfirmed=$minimumAgeConfirmed, " +
                "newsletters=$newsletters, " +
                "terms=$terms, " +
                "invalidInputFields=$invalidInputFields, " +
                "signingUp=$signingUp, " +
                "openingUrl=$openingUrl)"
    }
}
