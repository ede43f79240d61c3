package app.widget;

import ez.Function0;
import sy.Unit;
import y8.GoogleMap;

/**
 * Both overridden methods run the same callback, so callers cannot tell the two outcomes apart.
 */
public final class CallbackAdapter implements GoogleMap.CancelableCallback {
    final Function0<Unit> callback;

    public CallbackAdapter(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void a() {
        this.callback.a();
    }

    @Override
    public void b() {
        this.callback.a();
    }
}
