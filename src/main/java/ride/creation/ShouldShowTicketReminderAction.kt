package ride.creation

import app.booking.state.BookingOptions
import app.booking2.BookingConstraints

/**
 * Whether the public-transport ticket reminder is due for these constraints and options; the
 * ticket reminder presenter asks it as a [ProductAreaMatcher].
 */
interface ShouldShowTicketReminderAction : ProductAreaMatcher {
    operator fun invoke(constraints: BookingConstraints, options: BookingOptions): Boolean

    override fun matches(constraints: BookingConstraints, options: BookingOptions): Boolean =
        invoke(constraints, options)
}
