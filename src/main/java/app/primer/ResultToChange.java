/*
 * Maps a privacy policy load result to a change for the reducer. A Success carrying any URL
 * becomes PrivacyPolicySuccess with that URL, while Error is matched by equality with its
 * singleton.
 */
package app.primer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ResultToChange extends Lambda<PrimerState> implements Function1<PrivacyPolicyResult, PrimerState> {
  public static final ResultToChange INSTANCE = new ResultToChange();
  ResultToChange() {
    super(1);
  }

  @Override
  public final PrimerState invoke(PrivacyPolicyResult result) {
    if (result instanceof PrivacyPolicyResult.Success) {
      return new PrimerState.PrivacyPolicyState.PrivacyPolicySuccess(((PrivacyPolicyResult.Success)result).getPrivacyPolicyUrl());
    } else if (Intrinsics.areEqual(result, PrivacyPolicyResult.Error.INSTANCE)) {
      return PrimerState.PrivacyPolicyState.PrivacyPolicyError.INSTANCE;
    } else {
      // Any other result, null included, throws instead of yielding a change.
      throw new NoWhenBranchMatchedException();
    }
  }
}
