/*
 * Adapts a no-argument Kotlin function to a map camera animation callback, so the same function
 * runs whether the animation finishes or is cancelled.
 */
package app.widget;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.google.android.gms.maps.GoogleMap;

public final class CallbackAdapter implements GoogleMap.CancelableCallback {
    final Function0<Unit> callback;

    public CallbackAdapter(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel() {
        this.callback.invoke();
    }

    @Override
    public void onFinish() {
        this.callback.invoke();
    }
}
