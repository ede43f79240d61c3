/*
 * Holds the referral prompt's two UI states: still loading, or ready with the sharing details.
 */
package app.referrals.ui

internal sealed class ReferralsPromptState {
    data object Initial : ReferralsPromptState()

    data class Ready(
        val productName: String,
        val description: String,
        val invitesLeft: Int,
        val code: String,
        val appUrl: String,
    ) : ReferralsPromptState()
}
