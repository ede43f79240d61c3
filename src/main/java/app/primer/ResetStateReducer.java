package app.primer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import mx.t_2;

final class ResetStateReducer extends Lambda implements Function1 {
  public static final ResetStateReducer INSTANCE = new ResetStateReducer();
  ResetStateReducer() {
    super(1);
  }

  /**
   * Starting state is Initial; ChangesHandler never produces Initial again afterwards.
   */
  public final void reset(t_2<PrimerState2> $this$state) {
    $this$state.c(PrimerState2.Initial.instance);
  }

  @Override
  public Object invoke(Object o) {
    reset((t_2) o);
    return Unit.INSTANCE;
  }
}
