/*
 * One-shot global layout listener: on the view's first layout pass it unregisters itself, then
 * marks the map observer ready so a pending map can be delivered.
 */
package app.widget;

import android.view.View;
import android.view.ViewTreeObserver;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final View view;
    final MapLifecycleObserver observer;

    public LayoutListener(View view, MapLifecycleObserver observer) {
        this.view = view;
        this.observer = observer;
    }

    public void onGlobalLayout() {
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        MapLifecycleObserver.access$markReady(this.observer);
    }
}
