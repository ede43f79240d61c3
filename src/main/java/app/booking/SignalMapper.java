/*
 * Stateless singleton function that extracts the CancellationNote carried by a ShowCancellation
 * event; SignalRelay uses it to turn filtered events into notes.
 */
package app.booking;

import app.itinerary.CancellationNote;

final class SignalMapper extends kotlin.jvm.internal.Lambda<CancellationNote>
    implements kotlin.jvm.functions.Function1<LocationEvent.ShowCancellation, CancellationNote> {
  public static final SignalMapper instance = new SignalMapper();

  SignalMapper() {
    super(1);
  }

  @Override
  public final CancellationNote invoke(LocationEvent.ShowCancellation it) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
    return it.getCancellationNote();
  }
}
