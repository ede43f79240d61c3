/*
 * Top-level referrals screen state: not yet loaded, loading, loaded with invite and redeem parts,
 * or failed.
 */
package app.appinfo

sealed class ReferralsLoadState {
    object Initial : ReferralsLoadState()
    object Loading : ReferralsLoadState()
    data class Ready(
        val productName: String,
        val refer: InviteState,
        val redeem: ReferralsAvailability
    ) : ReferralsLoadState()

    object Failure : ReferralsLoadState()
}
