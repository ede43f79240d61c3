/*
 * Identifies each toggleable passenger option shown as a row in the list.
 */
package com.dormeria.lib.passenger.options.passengerdialog.options

enum class PassengerOption {
    Wheelchair,
    Walker,
    Bahncard,
    PublicTransportTicket,
    Bluebadge,
}
