package app.booking;

final class ActionRegistration extends fz.t_2 implements ez.l_2 {
  final SignalRelay signalRelay;

  ActionRegistration(SignalRelay signalRelay) {
    super(1);
    this.signalRelay = signalRelay;
  }

  public final void register(mx.a_2<Object, Object> $this$actions) {
    fz.s_2.g($this$actions, "$this$actions");
    // Binds the LocationEvent class to a SignalHandler for this same relay, so every such action
    // is forwarded to that relay.
    Class registration = LocationEvent.class;
    SignalHandler signalHandler = new SignalHandler(signalRelay);
    $this$actions.b(new mx.w_2<>(registration, signalHandler));
  }

  @Override
  public Object invoke(Object p0) {
    register((mx.a_2) p0);
    return sy.j0_2.a;
  }
}
