/*
 * Outcome of redeeming a code: either redeemed, or an error without details.
 */
package app.appinfo

sealed class RedeemResult {
    data object RedeemedCode : RedeemResult()
    data object RedeemError : RedeemResult()
}
