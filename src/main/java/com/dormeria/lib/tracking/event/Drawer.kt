/*
 * Menu screen holding only a close button, so its taps read "Menu_Close_…".
 */
package com.dormeria.lib.tracking.event

object Drawer : Screen("Menu") {
    val close = Button("Close", this)
}
