package app.primer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import nx.o_2;

final class JustSetupAction extends Lambda<o_2<PrimerState>> implements Function0<o_2<PrimerState>> {
  public static final JustSetupAction INSTANCE = new JustSetupAction();
  JustSetupAction() {
    super(0);
  }

  /**
   * Emits the same change as completePrimer, moving the store to Initializing and triggering the
   * load.
   */
  @Override
  public final o_2<PrimerState> invoke() {
    o_2<PrimerState> o = o_2.T(PrimerState.PrivacyPolicyState.INSTANCE);
    return o;
  }
}
