/*
 * Load lifecycle of the referrals screen. Only Ready carries data: product name, invite state and
 * redeem availability.
 */
package app.appinfo

sealed class ReferralsLoadState {

    data object Initial : ReferralsLoadState()

    data object Loading : ReferralsLoadState()

    data class Ready(
        val productName: String,
        val refer: InviteState,
        val redeem: ReferralsAvailability,
    ) : ReferralsLoadState()

    data object Failure : ReferralsLoadState()
}
