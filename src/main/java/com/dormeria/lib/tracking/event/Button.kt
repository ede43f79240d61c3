/*
 * A button view whose tapped() builds an Event from its own screen, itself and Tap.
 */
package com.dormeria.lib.tracking.event

class Button(name: String, screen: Screen) : View(name, screen) {
    fun tapped() = Event(screen = screen, view = this, action = Tap)
}
