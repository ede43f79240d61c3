package app.booking;

final class SignalHandler extends fz.t_2 implements ez.l_2 {
  final SignalRelay signalRelay;

  SignalHandler(SignalRelay signalRelay) {
    super(1);
    this.signalRelay = signalRelay;
  }

  /**
   * Passes each dispatched LocationEvent to the relay's subject, from which its observed stream is
   * derived.
   */
  public final void handle(LocationEvent signal) {
    fz.s_2.g(signal, "signal");
    SignalRelay.getSignalSubject(signalRelay).e(signal);
  }

  @Override
  public Object invoke(Object p0) {
    handle((LocationEvent) p0);
    return sy.j0_2.a;
  }
}
