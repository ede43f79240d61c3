/*
 * Hooks that receive the CompositeDisposable owned by the binder's lifecycle observer.
 */
package app.drawer2;

import io.reactivex.disposables.CompositeDisposable;

public interface ViewBinder {
  void bind(CompositeDisposable disposables);

  void unbind(CompositeDisposable disposables);
}
