package app.ride.state

import app.ride2.RideChange

/** A ticket was bought in the ticket shop: the ride asks for its voucher. */
data class OpenTicket(val voucherId: String)

/** The name the ticket purchase delegate reduces [OpenTicket] under. */
typealias TicketChange = OpenTicket

/** Fetches the voucher until it reaches a final status. */
data class TicketPurchaseRequest(val voucherId: String) : RideChange
