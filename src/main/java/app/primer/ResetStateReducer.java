/*
 * Sets Initial as the store's starting state when the store builder invokes this with its state
 * builder. invoke casts its argument to a StateBuilder before doing so.
 */
package app.primer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import de.halfbit.knot.StateBuilder;

final class ResetStateReducer extends Lambda implements Function1 {
  public static final ResetStateReducer INSTANCE = new ResetStateReducer();
  ResetStateReducer() {
    super(1);
  }

  public final void reset(StateBuilder<PrimerState2> $this$state) {
    $this$state.setInitial(PrimerState2.Initial.INSTANCE);
  }

  @Override
  public Object invoke(Object o) {
    reset((StateBuilder) o);
    return Unit.INSTANCE;
  }
}
