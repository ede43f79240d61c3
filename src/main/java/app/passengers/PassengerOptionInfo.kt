// The names under which the passenger dialog's option rows read a PassengerOption: its ticket info,
// the info's link (the key/value pair ProductMapperKt reads with the label and details: the
// link's text and its address) and the label of a text option's field (the option's name, the
// title the other rows show).
@file:JvmName("PassengerOptionInfo")

package app.passengers

import app.booking2.PassengerOption

val PassengerOption.info: PassengerOption.TicketInfo?
    get() = ticketInfo

val PassengerOption.TicketInfo.link: PassengerOption.TicketInfo.TicketIdentity?
    get() = identity

val PassengerOption.TicketInfo.TicketIdentity.text: String
    get() = key.orEmpty()

val PassengerOption.TicketInfo.TicketIdentity.url: String
    get() = value.orEmpty()

val PassengerOption.PassengerTicketDetailed.label: String?
    get() = name
