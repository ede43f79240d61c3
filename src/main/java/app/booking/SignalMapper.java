package app.booking;

import app.itinerary.CancellationNote;

final class SignalMapper extends fz.t_2<CancellationNote>
    implements ez.l_2<LocationEvent.ShowCancellation, CancellationNote> {
  /**
   * Holds no state, so one shared instance serves every SignalRelay.
   */
  public static final SignalMapper instance = new SignalMapper();

  SignalMapper() {
    super(1);
  }

  @Override
  public final CancellationNote invoke(LocationEvent.ShowCancellation it) {
    fz.s_2.g(it, "it");
    return it.getCancellationNote();
  }
}
