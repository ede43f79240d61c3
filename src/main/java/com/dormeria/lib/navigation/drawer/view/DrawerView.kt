/*
 * Abstracts the drawer so that binders can drive it and observe its open and closed events.
 */
package com.dormeria.lib.navigation.drawer.view

import io.reactivex.Observable

interface DrawerView {
    val events: Observable<Event>
    fun open()
    /**
     * Calls with no argument report the close.
     */
    fun close(withTracking: Boolean = true)
    fun lock()
    fun unlock()
    sealed class Event {
        object DrawerOpened : Event()
        object DrawerClosed : Event()
    }
}
