/*
 * The base for tracked views, holding the name and screen that every subclass passes on.
 */
package com.dormeria.lib.tracking.event

abstract class View(
    internal val name: String,
    internal val screen: Screen
)
