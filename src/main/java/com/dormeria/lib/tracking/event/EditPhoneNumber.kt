/*
 * Phone number edit screen, tracked through its cancel and update buttons.
 */
package com.dormeria.lib.tracking.event

object EditPhoneNumber : Screen("EditNumber") {
    val cancel = Button("CTA_Cancel", this)
    val update = Button("CTA_Update", this)
}
