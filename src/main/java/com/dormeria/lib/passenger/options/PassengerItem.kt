/*
 * Turns domain passengers into display rows: each gets a title and icon for its type, a subtitle
 * listing its options, and edit and delete events keyed by its list position. The first passenger
 * never gets a remove icon.
 */
package com.dormeria.lib.passenger.options

import com.dormeria.domain.ride.models.Passenger
import com.dormeria.domain.ride.models.PassengerType
import com.dormeria.textref.TextRef

fun List<Passenger>.toPassengerItems(): List<PassengerItem> {
    // Because of index > 0, every passenger except the first is removable; for three passengers
    // removeIconVisible is false, true, true.
    return mapIndexed { index, passenger -> toPassengerItem(passenger, index, index > 0) }
}

private fun toPassengerItem(passenger: Passenger, index: Int, removable: Boolean): PassengerItem {
    val (title, icon) =
        when (passenger.type) {
            PassengerType.ADULT -> TextRef.stringRes(R.string.ride_options_adult) to R.drawable.ic_person
            PassengerType.CHILD -> TextRef.stringRes(R.string.ride_options_children) to R.drawable.ic_child
            PassengerType.INFANT -> TextRef.stringRes(R.string.ride_options_infant) to R.drawable.ic_baby
        }
    val subTitle = getPassengerSubtitleText(passenger)
    // Shown only when at least one option flag is set and the joined text is not EMPTY.
    val isSubTitleVisible = passenger.run {
        (publicTransportTicket || wheelchair || bahncard || bluebadge || walker) && subTitle != TextRef.EMPTY
    }
    return PassengerItem(
        icon = icon,
        titleText = title,
        subtitleText = subTitle,
        subtitleTextVisible = isSubTitleVisible,
        removeIconVisible = removable,
        onEditClick = PassengerSelectionClickEvent.Edit(index),
        onDeleteClick = PassengerSelectionClickEvent.Delete(index),
    )
}

private fun getPassengerSubtitleText(item: Passenger): TextRef {
    // Labels are collected in a fixed order (ticket, bahncard, wheelchair, walker, blue badge),
    // and unset flags are dropped before joining.
    return listOfNotNull(
        TextRef.stringRes(R.string.ride_options_public_transport_ticket)
            .takeIf { item.publicTransportTicket },
        TextRef.stringRes(R.string.ride_options_bahncard)
            .takeIf { item.bahncard },
        TextRef.stringRes(R.string.ride_options_wheel_chair)
            .takeIf { item.wheelchair },
        TextRef.stringRes(R.string.ride_options_walker)
            .takeIf { item.walker },
        TextRef.stringRes(R.string.ride_options_bluebadge)
            .takeIf { item.bluebadge },
    )
        .commaSeparate()
}

fun List<TextRef>.commaSeparate(): TextRef {
    return when {
        isEmpty() -> TextRef.EMPTY
        size == 1 -> first()
        else -> {
            // Each element becomes a %s placeholder joined with the default ", " separator, so
            // three refs give "%s, %s, %s", which is filled with the refs in order.
            val formatString = joinToString { "%s" }
            TextRef.string(formatString, *toTypedArray())
        }
    }
}
