package app.booking;

import app.itinerary.CancellationNote;
import app.rx.StateSource;
import app.booking.state.RideState2;
import nx.o_2;

/**
 * Relays signals dispatched through the knot and exposes the cancellation notes among them.
 */
public final class SignalRelay implements RideStateSource, StateSource<RideState2> {
  private final py.b_2<LocationEvent> signalSubject;
  private final o_2<CancellationNote> signals;

  public SignalRelay() {
    py.b_2<LocationEvent> subject = py.b_2.E0();
    fz.s_2.f(subject, "create(...)");
    this.signalSubject = subject;
    o_2<LocationEvent.ShowCancellation> filtered =
        subject.a0(LocationEvent.ShowCancellation.class);
    fz.s_2.c(filtered, "ofType(R::class.java)");
    ez.l_2 mapper = SignalMapper.instance;
    o_2 mapped = filtered.U(it -> invokeMapper(mapper, it));
    fz.s_2.f(mapped, "map(...)");
    // The mapped stream is built once here, so every observeStates call returns the same instance.
    this.signals = mapped;
  }

  // Gives SignalHandler access to the subject.
  public static final py.b_2 getSignalSubject(SignalRelay relay) {
    return relay.signalSubject;
  }

  private static final CancellationNote invokeMapper(ez.l_2 tmp0, Object p0) {
    fz.s_2.g(tmp0, "$tmp0");
    fz.s_2.g(p0, "p0");
    return (CancellationNote) tmp0.invoke(p0);
  }

  @Override
  public o_2<CancellationNote> observeStates() {
    return signals;
  }

  @Override
  public void subscribe2(mx.b_2<RideState2> knot) {
    fz.s_2.g(knot, "knot");
    final class PrimeRegistration extends fz.t_2 implements ez.l_2 {
      PrimeRegistration() {
        super(1);
      }

      public final void register(mx.s_2<RideState2, Object, Object> $this$registerPrime) {
        fz.s_2.g($this$registerPrime, "$this$registerPrime");
        $this$registerPrime.a(new ActionRegistration(SignalRelay.this));
      }

      @Override
      public Object invoke(Object p0) {
        register((mx.s_2) p0);
        return sy.j0_2.a;
      }
    }

    knot.k(new PrimeRegistration());
  }
}
