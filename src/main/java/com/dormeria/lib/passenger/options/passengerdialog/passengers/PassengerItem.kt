/*
 * Immutable row model for one passenger type in the dialog list, holding its icon, title, subtitle
 * and whether that type is selected.
 */
package com.dormeria.lib.passenger.options.passengerdialog.passengers

import androidx.annotation.DrawableRes
import com.dormeria.domain.ride.models.PassengerType
import com.dormeria.lib.passenger.options.passengerdialog.adapter.Item
import com.dormeria.textref.TextRef

internal data class PassengerItem(
    val type: PassengerType,
    @DrawableRes val icon: Int,
    val title: TextRef,
    val subtitle: TextRef,
    val selected: Boolean,
) : Item()
