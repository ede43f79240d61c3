/*
 * Lifecycle observer that holds a binder list and one shared CompositeDisposable. Its ON_START
 * handler walks the list in order and passes the container to each binder, and its ON_STOP handler
 * clears the container.
 */
package app.drawer2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

final class ViewBinderLifecycle implements LifecycleObserver {
  private final List<ViewBinder> viewBinders;
  private final CompositeDisposable disposables;

  public ViewBinderLifecycle(List<? extends ViewBinder> viewBinders, CompositeDisposable disposables) {
    Intrinsics.checkNotNullParameter(viewBinders, "viewBinders");
    Intrinsics.checkNotNullParameter(disposables, "disposables");
    this.viewBinders = (List<ViewBinder>) viewBinders;
    this.disposables = disposables;
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public final void onStart() {
    for (ViewBinder viewBinder : this.viewBinders) {
      viewBinder.bind(this.disposables);
      viewBinder.unbind(this.disposables);
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  public final void onStop() {
    // clear() disposes everything that was added but leaves the container usable, so a later
    // ON_START can add to it again.
    this.disposables.clear();
  }
}
