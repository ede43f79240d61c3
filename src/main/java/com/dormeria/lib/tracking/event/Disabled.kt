/*
 * Action named "Off", used as the final segment of event names.
 */
package com.dormeria.lib.tracking.event

internal object Disabled : Action("Off")
