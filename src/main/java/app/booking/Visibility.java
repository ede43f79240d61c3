/*
 * Three visibility states: enabled, disabled and gone.
 */
package app.booking;

public enum Visibility {
  Enabled,
  Disabled,
  Gone;
}
