/*
 * Kotlin function of one argument that tells whether a wrapped ride state is a Ready state outside
 * the Historical mode; RidePresenter.observeRideActive maps states through it.
 */
package app.ride;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ride2.RideState2;
import app.ride2.RideStatus;

public final class NotHistoricalFilter extends Lambda<Boolean> implements Function1<FormattedValue<? extends RideState2>, Boolean> {
   public NotHistoricalFilter() {
      super(1);
   }

   @Override
   public final Boolean invoke(FormattedValue<? extends RideState2> value) {
      RideState2 state = value.getValue();
      boolean notHistorical = false;
      RideState2.Ready ready;
      if (state instanceof RideState2.Ready) {
         ready = (RideState2.Ready)state;
      } else {
         ready = null;
      }

      // Non-Ready states skip the mode check and keep false.
      boolean result = notHistorical;
      if (ready != null) {
         RideStatus mode = ready.getRideMode();
         RideStatus historical = RideStatus.Historical;
         if (mode != historical) {
            result = true;
         } else {
            result = false;
         }
      }

      return result;
   }
}
