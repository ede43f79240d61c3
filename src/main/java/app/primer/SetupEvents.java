package app.primer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import mx.j_2;

final class SetupEvents extends Lambda implements Function1 {
  public static final SetupEvents INSTANCE = new SetupEvents();
  SetupEvents() {
    super(1);
  }

  /**
   * Registers JustSetupAction, so the store begins with a PrivacyPolicyState change and starts
   * loading.
   */
  public final void setup(j_2<PrimerState> $this$events) {
    $this$events.b(JustSetupAction.INSTANCE);
  }

  @Override
  public Object invoke(Object o) {
    setup((j_2) o);
    return Unit.INSTANCE;
  }
}
