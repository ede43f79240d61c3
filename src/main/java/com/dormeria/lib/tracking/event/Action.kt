/*
 * Base type for event actions; its name becomes the last segment of every event name.
 */
package com.dormeria.lib.tracking.event

abstract class Action(internal val name: String)
