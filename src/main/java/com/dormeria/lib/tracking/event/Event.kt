/*
 * Joins the screen, view and action names with underscores into one event name, and can carry an
 * optional map of extra data.
 */
package com.dormeria.lib.tracking.event

class Event(
    screen: Screen,
    view: View,
    action: Action,
    val data: Map<String, Any> = emptyMap()
) {

    /**
     * For example, Drawer, Drawer.close and Enabled give "Menu_Close_On".
     */
    val name = "${screen.name}_${view.name}_${action.name}"
}

const val SCREEN_NAME_MAX_LENGTH = 17L
const val VIEW_NAME_MAX_LENGTH = 16L
const val ACTION_NAME_MAX_LENGTH = 5L
const val NAME_MIN_LENGTH = 1L
