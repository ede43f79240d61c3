/*
 * Tracked views of the account screen, with the concessionary fare screen nested as its own
 * Screen.
 */
package com.dormeria.lib.tracking.event

object ManageAccount : Screen("Account") {
    val back = Button("NavIcon_Back", this)
    val newsletter = Toggle("Toggle_Newsletter", this)
    val paymentReceipt = Toggle("Toggle_Invoices", this)
    val discount = Button("ConcessFare", this)
    val analytics = Toggle("Toggle_Analytics", this)
    val phoneNumber = Button("Item_Number", this)
    val logout = Button("ActionItem_LogOut", this)

    /**
     * Its screen name equals the discount button's view name, yet the events differ:
     * "Account_ConcessFare_…" versus "ConcessFare_NavIcon_Back_…".
     */
    object ConcessionaryFare : Screen("ConcessFare") {
        val back = Button("NavIcon_Back", this)
        val submit = Button("CTA_Apply", this)
    }
}
