/*
 * Gives each booking option a fixed rank from 1 to 7. The when covers every option with no else
 * branch, so each option type needs a branch here.
 */
package com.dormeria.ui.screens.bookings.list

internal val Booking.Option.displayOrderValue: Int
    get() = when (this) {
        Booking.Option.BookAgain -> 1
        Booking.Option.ReturnRide -> 2
        Booking.Option.Tomorrow -> 3
        Booking.Option.OneWeek -> 4
        is Booking.Option.Ticket -> 5
        is Booking.Option.Receipt -> 6
        is Booking.Option.Support -> 7
    }
