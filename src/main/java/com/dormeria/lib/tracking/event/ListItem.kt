/*
 * Builds a tap Event exactly as Button does, but as a separate view type.
 */
package com.dormeria.lib.tracking.event

class ListItem(name: String, screen: Screen) : View(name, screen) {
    fun tapped() = Event(screen = screen, view = this, action = Tap)
}
