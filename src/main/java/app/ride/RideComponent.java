/*
 * Ride graph exposing its ride id, mode and screen for reuse checks.
 */
package app.ride;

import app.ride2.RideStatus;

public interface RideComponent {
   RideStatus getRideMode();

   String getRideId();

   RideScreen getScreen();
}
