/*
 * A view whose toggled events carry Enabled or Disabled, depending on the given state.
 */
package com.dormeria.lib.tracking.event

class Toggle(
    name: String,
    screen: Screen
) : View(name, screen) {

    @Suppress("FunctionNaming")
    fun toggled(toggleState: Boolean): Event =
        Event(screen, this, if (toggleState) Enabled else Disabled)
}
