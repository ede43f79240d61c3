/*
 * Action named "On", used as the final segment of event names.
 */
package com.dormeria.lib.tracking.event

internal object Enabled : Action("On")
