package com.dormeria.lib.passenger.options.passengerdialog.options

import androidx.annotation.DrawableRes

import com.dormeria.lib.passenger.options.passengerdialog.adapter.Item
import com.dormeria.textref.TextRef

/**
 * Data class equality drives DiffCallback, so a change to checked alone updates the row in the
 * diff.
 */
internal data class OptionItem(
    val type: PassengerOption,
    @DrawableRes val icon: Int,
    val title: TextRef,
    val checked: Boolean,
) : Item()
