/*
 * Turns a ride update into a cancellation event. It yields one only when the offer status is a
 * failure and the ticket display mapping produces a note.
 */
package app.booking;

import app.booking.state.RideState;
import app.itinerary.CancellationNote;
import app.journey.step.TicketIconKt;

public final class LegFactory {
  public static final LocationEvent createLeg(RideFeature.RideAction.UpdateRide update) {
    return buildLeg(update);
  }

  private static final LocationEvent buildLeg(RideFeature.RideAction.UpdateRide update) {
    RideState state = update.getRideData().getOfferStatus();
    RideState.FailureState failureState;
    if (state instanceof RideState.FailureState) {
      failureState = (RideState.FailureState) state;
    } else {
      failureState = null;
    }

    CancellationNote note;
    if (failureState != null) {
      // Passes the failure along with the public transport URI and the translated cancellation
      // reason. If this call returns a null note, the method also returns null below.
      note = TicketIconKt.toTicketDisplay(failureState, update.getRideData().getPublicTransportUri(), update.getRideData().getCancellationReasonTranslated());
    } else {
      note = null;
    }

    return note != null ? new LocationEvent.ShowCancellation(note) : null;
  }
}
