/*
 * Once subscribe2 registers it on a composite knot, every LocationEvent action passes through
 * ActionRegistration and SignalHandler into a PublishSubject. observeStates filters those events
 * to ShowCancellation and maps each one to its CancellationNote. The subject is the only shared
 * state: SignalHandler writes to it, and the pipeline built in the constructor reads from it.
 * Without a call to subscribe2, nothing is ever emitted.
 */
package app.booking;

import app.itinerary.CancellationNote;
import app.rx.StateSource;
import app.booking.state.RideState2;
import io.reactivex.Observable;

/**
 * Relays signals dispatched through the knot and exposes the cancellation notes among them.
 */
public final class SignalRelay implements RideStateSource, StateSource<RideState2> {
  private final io.reactivex.subjects.PublishSubject<LocationEvent> signalSubject;
  private final Observable<CancellationNote> signals;

  public SignalRelay() {
    // A PublishSubject replays nothing, so subscribers to observeStates receive notes only for
    // events emitted after they subscribe.
    io.reactivex.subjects.PublishSubject<LocationEvent> subject = io.reactivex.subjects.PublishSubject.create();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
    this.signalSubject = subject;
    Observable<LocationEvent.ShowCancellation> filtered =
        subject.ofType(LocationEvent.ShowCancellation.class);
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(filtered, "ofType(R::class.java)");
    kotlin.jvm.functions.Function1 mapper = SignalMapper.instance;
    // The pipeline is built once, so every observeStates call returns this same Observable over
    // the shared subject.
    Observable mapped = filtered.map(it -> invokeMapper(mapper, it));
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
    this.signals = mapped;
  }

  // Gives SignalHandler access to the subject.
  public static final io.reactivex.subjects.PublishSubject getSignalSubject(SignalRelay relay) {
    return relay.signalSubject;
  }

  private static final CancellationNote invokeMapper(kotlin.jvm.functions.Function1 tmp0, Object p0) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
    return (CancellationNote) tmp0.invoke(p0);
  }

  @Override
  public Observable<CancellationNote> observeStates() {
    return signals;
  }

  @Override
  public void subscribe2(de.halfbit.knot.CompositeKnot<RideState2> knot) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(knot, "knot");
    // Local lambda that, given the prime builder, registers an ActionRegistration bound to this
    // relay, so the knot's actions feed the subject.
    final class PrimeRegistration extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
      PrimeRegistration() {
        super(1);
      }

      public final void register(de.halfbit.knot.PrimeBuilder<RideState2, Object, Object> $this$registerPrime) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$registerPrime, "$this$registerPrime");
        $this$registerPrime.actions(new ActionRegistration(SignalRelay.this));
      }

      @Override
      public Object invoke(Object p0) {
        register((de.halfbit.knot.PrimeBuilder) p0);
        return kotlin.Unit.INSTANCE;
      }
    }

    knot.registerPrime(new PrimeRegistration());
  }
}
