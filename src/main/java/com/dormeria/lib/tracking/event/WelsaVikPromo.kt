/*
 * Promo code screen "PromoCodes", tracked through its redeem and back buttons.
 */
package com.dormeria.lib.tracking.event

object WelsaVikPromo : Screen("PromoCodes") {
    val redeem = Button("CTA_Redeem", this)
    val back  = Button("NavIcon_Back", this)
}
