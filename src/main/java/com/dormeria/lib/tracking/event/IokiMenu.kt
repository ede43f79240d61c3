/*
 * Menu entries, each a button bound to the "Menu_Item" screen; the ixviLin view reuses the
 * Bookings screen's name as its own view name.
 */
package com.dormeria.lib.tracking.event

object IokiMenu : Screen("Menu_Item") {
    val ixviLin = Button("IxviLin", this)
    val payment = Button("Payment", this)
    val account = Button("Account", this)
    val promoCodes = Button("PromoCodes", this)
    val referrals = Button("Referrals", this)
    val support = Button("Support", this)
}
