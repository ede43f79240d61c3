/*
 * Kotlin lambda that pushes each LocationEvent it is invoked with into the PublishSubject of its
 * SignalRelay, where the relay filters and maps it.
 */
package app.booking;

final class SignalHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  final SignalRelay signalRelay;

  SignalHandler(SignalRelay signalRelay) {
    super(1);
    this.signalRelay = signalRelay;
  }

  public final void handle(LocationEvent signal) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signal, "signal");
    SignalRelay.getSignalSubject(signalRelay).onNext(signal);
  }

  @Override
  public Object invoke(Object p0) {
    handle((LocationEvent) p0);
    return kotlin.Unit.INSTANCE;
  }
}
