package app.booking;

import wy.d_2;

public interface BookingActions {
  void confirm();

  void cancel();

  /**
   * confirm and cancel return nothing. fetchStatus hands a Boolean result to its completion.
   */
  Object fetchStatus(d_2<? super Boolean> completion);
}
