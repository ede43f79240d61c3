/*
 * Redeem part of a Ready state: Unavailable, or the entered code with a status tracking where
 * redeeming stands.
 */
package app.appinfo

sealed class ReferralsAvailability {

    data class Available(
        val enteredCode: String? = null,
        val status: RedeemStatus = RedeemStatus.Idle
    ) : ReferralsAvailability()

    object Unavailable : ReferralsAvailability()

    enum class RedeemStatus { Idle, Redeeming, InvalidCode }
}
