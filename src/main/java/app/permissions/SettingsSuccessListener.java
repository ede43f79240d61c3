/*
 * Function adapter that completes a Single emitter with Unit when a location settings response
 * arrives, ignoring the response's contents.
 */
package app.permissions;

import com.google.android.gms.location.LocationSettingsResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.SingleEmitter;
import kotlin.Unit;

final class SettingsSuccessListener extends Lambda implements Function1 {
  final SingleEmitter<kotlin.Unit> $emitter;

  SettingsSuccessListener(SingleEmitter<Unit> emitter) {
    super(1);
    $emitter = emitter;
  }

  @Override
  public Object invoke(Object it) {
    // The cast throws ClassCastException for any argument other than a LocationSettingsResponse.
    handleResult((LocationSettingsResponse) it);
    return kotlin.Unit.INSTANCE;
  }

  public final void handleResult(LocationSettingsResponse it) {
    $emitter.onSuccess(kotlin.Unit.INSTANCE);
  }
}
