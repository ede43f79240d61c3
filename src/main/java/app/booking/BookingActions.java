/*
 * Booking commands plus a status query compiled as a suspending Boolean call.
 */
package app.booking;

import kotlin.coroutines.Continuation;

public interface BookingActions {
  void confirm();

  void cancel();

  Object fetchStatus(Continuation<? super Boolean> completion);
}
