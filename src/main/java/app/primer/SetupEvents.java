/*
 * Registers JustSetupAction as the store's single event source, so the store receives one
 * PrivacyPolicyState change that starts the policy load. invoke casts its argument to an
 * EventsBuilder.
 */
package app.primer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import de.halfbit.knot.EventsBuilder;

final class SetupEvents extends Lambda implements Function1 {
  public static final SetupEvents INSTANCE = new SetupEvents();
  SetupEvents() {
    super(1);
  }

  public final void setup(EventsBuilder<PrimerState> $this$events) {
    $this$events.source(JustSetupAction.INSTANCE);
  }

  @Override
  public Object invoke(Object o) {
    setup((EventsBuilder) o);
    return Unit.INSTANCE;
  }
}
