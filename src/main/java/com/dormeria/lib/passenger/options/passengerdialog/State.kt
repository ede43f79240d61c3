/*
 * Immutable snapshot of the dialog's rows that the Knot reducer replaces.
 */
package com.dormeria.lib.passenger.options.passengerdialog

import com.dormeria.lib.passenger.options.passengerdialog.adapter.Item

internal data class State(
    val items: List<Item>
)
