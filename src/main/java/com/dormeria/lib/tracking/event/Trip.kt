/*
 * Declares the profile menu button tracked on the route setup screen.
 */
package com.dormeria.lib.tracking.event

object Trip : Screen("SetupRoute") {
    val menuFab = Button("Fab_OpenProfile", this)
}
