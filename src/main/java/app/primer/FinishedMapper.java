/*
 * Returns Unit for a Finished state and null for any other state; the view model builds its
 * finished stream from this.
 */
package app.primer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FinishedMapper extends Lambda<Unit> implements Function1<PrimerState2, Unit> {
  public static final FinishedMapper INSTANCE = new FinishedMapper();
  FinishedMapper() {
    super(1);
  }

  @Override
  public final Unit invoke(PrimerState2 it) {
    return it instanceof PrimerState2.Finished ? Unit.INSTANCE : null;
  }
}
