/*
 * Decides whether to show a ticket reminder once. The constraints must offer a public-transport
 * ticket, the chosen options must lack one, and the preference must still be false.
 */
package ride.creation

import app.booking.state.BookingOptions
import app.booking2.BookingConstraints
import app.booking2.isPublicTransportTicket
import app.preferences.Preference

class DefaultShouldShowTicketReminderAction(
  private val hasShownTicketReminder: Preference<Boolean>,
) : ShouldShowTicketReminderAction {
  /**
   * to be shown, there should be no ticket result and the result can not have shown before.
   */
  override fun invoke(constraints: BookingConstraints, options: BookingOptions): Boolean =
    hasReminderConstraint(constraints) &&
      hasNoReminderOption(options) &&
      hasNotShownReminder()

  /**
   * Only the first passenger's options are checked; with no passengers the chain yields null, so
   * this returns true.
   */
  private fun hasNoReminderOption(constraints: BookingOptions) =
    constraints
      .passengers
      .firstOrNull()
      ?.options
      ?.firstOrNull { constraint ->
        constraint.isPublicTransportTicket()
      } == null

  private fun hasReminderConstraint(bookingConstants: BookingConstraints) =
    bookingConstants.passengerOptions.any { constraint -> constraint.isPublicTransportTicket() }

  private fun hasNotShownReminder() = !hasShownTicketReminder.value
}
