/*
 * Accept or reject ticket reminders; confirm or reject payment-method reminders.
 */
package app.di4;

public enum ReminderType {
  ACCEPT_TICKET_REMINDER,
  REJECT_TICKET_REMINDER,
  CONFIRM_PAYMENT_METHOD_REMINDER,
  REJECT_PAYMENT_METHOD_REMINDER
}
