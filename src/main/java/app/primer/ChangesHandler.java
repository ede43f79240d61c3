/*
 * Defines the store's reducer. Each incoming PrimerState change, together with the current
 * PrimerState2, yields the next PrimerState2 and, in some branches, one PrimerAction for the
 * action handlers to run. Branches are tried in order and the first match wins, so the
 * privacy-policy checks run before the tracking-choice ones. The store builder reaches this
 * through invoke, passing its changes builder.
 */
package app.primer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import de.halfbit.knot.Effect;
import de.halfbit.knot.KnotBuilder;

final class ChangesHandler extends Lambda implements Function1 {
  public static final ChangesHandler INSTANCE = new ChangesHandler();
  ChangesHandler() {
    super(1);
  }

  public final void bindChanges(KnotBuilder.ChangesBuilder<PrimerState2, PrimerState, PrimerAction> $this$changes) {
    $this$changes.reduce((Function2<PrimerState2, PrimerState, Effect<PrimerState2, PrimerAction>>) (PrimerState2 $this$reduce, PrimerState change) -> {
        if (Intrinsics.areEqual(change, PrimerState.PrivacyPolicyState.INSTANCE)) {
          // The bare PrivacyPolicyState starts loading: the state becomes Initializing and
          // PrimerActionInitialize is emitted, which the view model turns into a policy request.
          return $this$changes.plus(PrimerState2.Initializing.INSTANCE, PrimerAction.PrimerActionInitialize.INSTANCE);
        } else if (change instanceof PrimerState.PrivacyPolicyState.PrivacyPolicySuccess) {
          // A loaded policy moves its URL into AwaitingUserChoice. Later branches copy the URL
          // from the current state.
          return $this$changes.getOnly(new PrimerState2.AwaitingUserChoice(((PrimerState.PrivacyPolicyState.PrivacyPolicySuccess)change).getPrivacyPolicyUrl()));
        } else if (Intrinsics.areEqual(change, PrimerState.PrivacyPolicyState.PrivacyPolicyError.INSTANCE)) {
          return $this$changes.getOnly(PrimerState2.InitializingFailed.INSTANCE);
        } else if (change instanceof PrimerState.TrackingChoiceState) {
          // A submitted choice keeps the current URL and emits a save action with the same flag.
          // For example, TrackingChoiceState(false) leads to a save of false.
          return $this$changes.plus(new PrimerState2.SavingChoice($this$reduce.getPrivacyPolicyUrl()), new PrimerAction.PrimerActionSaveChoice(((PrimerState.TrackingChoiceState)change).getTracking()));
        } else if (Intrinsics.areEqual(change, PrimerState.TrackingChoiceState.TrackingChoiceSuccess.INSTANCE)) {
          return $this$changes.getOnly(new PrimerState2.Finished($this$reduce.getPrivacyPolicyUrl()));
        } else if (Intrinsics.areEqual(change, PrimerState.TrackingChoiceState.TrackingChoiceError.INSTANCE)) {
          // A failed save returns to AwaitingUserChoice with the same URL so the user can choose
          // again. PrimerActionShowError fires the view model's share-item event.
          return $this$changes.plus(new PrimerState2.AwaitingUserChoice($this$reduce.getPrivacyPolicyUrl()), PrimerAction.PrimerActionShowError.INSTANCE);
        } else {
          // A change matching no branch, null included, throws.
          throw new NoWhenBranchMatchedException();
        }
    });
  }

  @Override
  public Object invoke(Object o) {
    bindChanges((KnotBuilder.ChangesBuilder) o);
    return Unit.INSTANCE;
  }
}
