/*
 * Declares the tracked views of the referrals screen, each bound to that screen by passing the
 * object itself.
 */
package com.dormeria.lib.tracking.event

object Referrals : Screen("Referrals") {
    val back = Button("NavIcon_Back", this)
    val shareAppButton = Button("ShareApp_Button", this)
    val shareReferralCodeButton = Button("ShareIcon", this)
    val redeemCodeButton = Button("Code_Submit", this)
    val redeemingCode = Validation("Code", this)

    /**
     * The nested dialog is its own screen, so its buttons bind to it rather than to Referrals.
     */
    object Dialog : Screen("Dialog_Referrals") {
        val close = Button("Close", this)
        val share = Button("Share_Button", this)
    }
}
