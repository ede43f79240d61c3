/*
 * Redeem outcome passed to the knot's output consumer: redeemed or error.
 */
package app.appinfo

sealed class RedeemResult {
    object Redeemed : RedeemResult()
    object Error : RedeemResult()
}
