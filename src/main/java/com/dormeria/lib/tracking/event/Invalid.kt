package com.dormeria.lib.tracking.event

/**
 * Yields event names ending "_Invalid"; internal, so only this module references it.
 */
internal object Invalid : Action("Invalid")
