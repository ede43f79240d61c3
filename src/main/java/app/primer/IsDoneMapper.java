/*
 * Reports true only for an InitializingFailed state and false for any other state, null included;
 * the view model exposes this as its done flag.
 */
package app.primer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IsDoneMapper extends Lambda<Boolean> implements Function1<PrimerState2, Boolean> {
  public static final IsDoneMapper INSTANCE = new IsDoneMapper();
  IsDoneMapper() {
    super(1);
  }

  @Override
  public final Boolean invoke(PrimerState2 it) {
    return it instanceof PrimerState2.InitializingFailed;
  }
}
