/*
 * A view that reports a failed check as an Invalid event on its screen.
 */
package com.dormeria.lib.tracking.event

class Validation(
    name: String,
    screen: Screen
) : View(name, screen) {

    @Suppress("FunctionNaming")
    fun invalid(): Event =
        Event(screen, this, Invalid)
}
