package app.permissions;

import com.google.android.gms.location.LocationSettingsResponse;
import ez.Function1;
import fz.Lambda;
import nx.v_2;
import sy.Unit;

/**
 * Bridges the task success callback to the emitter.
 */
final class SettingsSuccessListener extends Lambda implements Function1 {
  final v_2<sy.Unit> $emitter;

  SettingsSuccessListener(v_2<Unit> emitter) {
    super(1);
    $emitter = emitter;
  }

  @Override
  public Object invoke(Object it) {
    handleResult((LocationSettingsResponse) it);
    return sy.Unit.a;
  }

  /**
   * The response content is ignored; any successful check counts as settings satisfied.
   */
  public final void handleResult(LocationSettingsResponse it) {
    $emitter.onSuccess(sy.Unit.a);
  }
}
