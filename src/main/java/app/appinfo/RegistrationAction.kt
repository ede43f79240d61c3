/*
 * Actions the reducer asks for: load referrals, redeem a code, or report an outcome.
 */
package app.appinfo

internal sealed class RegistrationAction {
    object LoadReferrals : RegistrationAction()
    data class RedeemCode(val code: String?) : RegistrationAction()
    internal data class Output(val result: RedeemResult) : RegistrationAction()
}
