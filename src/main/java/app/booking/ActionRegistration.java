/*
 * Kotlin lambda that, given a knot actions builder, watches every LocationEvent action and hands
 * each one to a SignalHandler bound to the same SignalRelay.
 */
package app.booking;

final class ActionRegistration extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  final SignalRelay signalRelay;

  ActionRegistration(SignalRelay signalRelay) {
    super(1);
    this.signalRelay = signalRelay;
  }

  public final void register(de.halfbit.knot.ActionsBuilder<Object, Object> $this$actions) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$actions, "$this$actions");
    Class registration = LocationEvent.class;
    SignalHandler signalHandler = new SignalHandler(signalRelay);
    $this$actions.watchAll(new de.halfbit.knot.TypedWatcher<>(registration, signalHandler));
  }

  @Override
  public Object invoke(Object p0) {
    // The cast assumes the knot passes an ActionsBuilder; Unit is returned because this stands in
    // for a Kotlin function with no result.
    register((de.halfbit.knot.ActionsBuilder) p0);
    return kotlin.Unit.INSTANCE;
  }
}
