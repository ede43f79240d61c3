/*
 * Whether code redemption is offered. When available, it holds the typed code, which starts empty,
 * and a status that starts Idle.
 */
package app.appinfo

sealed class ReferralsAvailability {

    data class Available(
        val enteredCode: String = "",
        val status: RedeemStatus = RedeemStatus.Idle,
    ) : ReferralsAvailability()

    data object Unavailable : ReferralsAvailability()

    enum class RedeemStatus { Idle, Redeeming, InvalidCode }

}
