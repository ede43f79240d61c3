/*
 * Supplies the store's event source: an observable that emits the bare PrivacyPolicyState change
 * once and then completes. The reducer answers that change by starting the privacy policy load.
 */
package app.primer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;

final class JustSetupAction extends Lambda<Observable<PrimerState>> implements Function0<Observable<PrimerState>> {
  public static final JustSetupAction INSTANCE = new JustSetupAction();
  JustSetupAction() {
    super(0);
  }

  @Override
  public final Observable<PrimerState> invoke() {
    Observable<PrimerState> o = Observable.just(PrimerState.PrivacyPolicyState.INSTANCE);
    return o;
  }
}
