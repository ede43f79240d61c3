/*
 * Maps the outcome of saving a tracking choice to the change fed back into the primer store.
 * Results are compared by equality with their singletons, so only the shared Success and Error
 * instances match.
 */
package app.primer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ActionResultToChange extends Lambda<PrimerState> implements Function1<SubmitResult, PrimerState> {
  public static final ActionResultToChange INSTANCE = new ActionResultToChange();
  ActionResultToChange() {
    super(1);
  }

  @Override
  public final PrimerState invoke(SubmitResult result) {
    if (Intrinsics.areEqual(result, SubmitResult.Success.INSTANCE)) {
      return PrimerState.TrackingChoiceState.TrackingChoiceSuccess.INSTANCE;
    } else if (Intrinsics.areEqual(result, SubmitResult.Error.INSTANCE)) {
      return PrimerState.TrackingChoiceState.TrackingChoiceError.INSTANCE;
    } else {
      // Any other SubmitResult, null included, throws here and produces no change.
      throw new NoWhenBranchMatchedException();
    }
  }
}
