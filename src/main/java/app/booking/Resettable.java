/*
 * Contract for components that can be reset and closed.
 */
package app.booking;

public interface Resettable {
  void reset();

  void close();
}
