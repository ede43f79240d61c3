/*
 * Whether rides can be booked ad hoc, in advance, or both.
 */
package app.booking;

public enum BookingMode {
  AdHocOnly,
  AdHocAndPreBook,
  PreBookOnly;
}
