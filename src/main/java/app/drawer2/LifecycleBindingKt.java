/*
 * Makes a list of binders follow a Lifecycle by adding a ViewBinderLifecycle observer, and offers
 * a helper that supplies a default CompositeDisposable.
 */
package app.drawer2;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

public final class LifecycleBindingKt {
  public static final void bindViewBinders(Lifecycle lifecycle, List<? extends ViewBinder> viewBinders, CompositeDisposable disposables) {
    Intrinsics.checkNotNullParameter(lifecycle, "<this>");
    Intrinsics.checkNotNullParameter(viewBinders, "viewBinders");
    Intrinsics.checkNotNullParameter(disposables, "disposables");
    lifecycle.addObserver(new ViewBinderLifecycle(viewBinders, disposables));
  }

  public static void bindViewBinders$default(Lifecycle lifecycle, List viewBinders, CompositeDisposable disposables, int mask, Object unused) {
    // Only bit 2 is read: when it is set, the passed container (null from DrawerBindingKt) is
    // replaced by a new one, so each such call gets its own container.
    if ((mask & 2) != 0) {
      disposables = new CompositeDisposable();
    }
    bindViewBinders(lifecycle, viewBinders, disposables);
  }
}
