package app.userprofile

import com.dormeria.lib.api.models.ApiAuthenticatedUserResponse

/**
 * The signed-in user as the app keeps it, built from the user the API returns.
 *
 * [version] goes back with every update so that the server can detect conflicting edits.
 * [isTrackingEnabled] is false until the user allows analytics tracking.
 */
data class UserProfile(
    val id: String,
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String,
    val email: String?,
    val isEmailVerified: Boolean,
    val isRegistered: Boolean,
    val version: Int,
    val isTrackingEnabled: Boolean,
    val isTermsAccepted: Boolean,
    val hasRedeemedReferral: Boolean,
    val referralCode: String?,
    val invitesLeft: Int,
    val marketingAllowed: Boolean?,
    val airshipNamedUserId: String?,
    val hasLinkedAccount: Boolean,
    val customerId: String?,
    val contactDetails: ContactDetails? = null,
    /** Whether the newsletter goes to [email] (null when the server does not say). */
    val newsletter: Boolean? = null,
    /** Whether ride receipts go to [email] (null when the server does not say). */
    val receipt: Boolean? = null,
    /** The user's analytics tracking choice; null while the user has not decided yet. */
    val trackingDecision: Boolean? = null,
) {
    /** The linked payment account is the SelvaTec customer account. */
    val hasSelvaTecAccount: Boolean get() = hasLinkedAccount

    /** The user's id, under the name the SEPA list reads. */
    val userId: String get() = id

    /** Where a support message about the linked payment account goes. */
    data class ContactDetails(
        val email: String,
        val subject: String,
        val body: String,
    )
}

fun ApiAuthenticatedUserResponse.toUserProfile(): UserProfile =
    UserProfile(
        id = id,
        firstName = firstName,
        lastName = lastName,
        phoneNumber = phoneNumber,
        email = email?.emailAddress,
        isEmailVerified = email?.confirmed == true,
        isRegistered = registered,
        version = version,
        isTrackingEnabled = analyticsTracking == true,
        isTermsAccepted = currentTermsAccepted,
        hasRedeemedReferral = referringUserSet,
        referralCode = referralCode,
        invitesLeft = remainingReferrals ?: 0,
        marketingAllowed = allowMarketing,
        airshipNamedUserId = airshipNamedUserId,
        hasLinkedAccount = selvatecCustomerSet,
        customerId = uniqueCustomerId,
        newsletter = email?.newsletter,
        receipt = email?.receipt,
        trackingDecision = analyticsTracking,
    )
