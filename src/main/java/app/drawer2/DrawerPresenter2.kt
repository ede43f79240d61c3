/*
 * Keeps a drawer view and a lock repository in step: three subscriptions turn repository states
 * into view calls and two turn view events into repository calls. Each subscription goes into the
 * caller's CompositeDisposable, so disposing it ends them all.
 */
package app.drawer2

import app.core.LockControl
import app.core.LockControl.LockStatus.Locked
import app.core.LockControl.LockStatus.Unlocked
import app.core.LockControl.LockState.Closed
import app.core.LockControl.LockState.Open
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class DrawerPresenter2(
  private val repository: LockControl,
  private val view: DrawerView,
  private val mainScheduler: Scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
): ViewBinder {
  // Pushes repository state changes to the view on the main scheduler.
  override fun bind(disposables: CompositeDisposable) {
    // Open states reach the view whatever their lock value; only Closed states are split by lock.
    repository.state.ofType(Open::class.java)
      .observeOn(mainScheduler)
      .subscribe {
        view.open()
      }.apply { disposables.plusAssign(this) }

    // Closed with Unlocked calls close and Closed with Locked calls lock, so each Closed state
    // triggers at most one of the two.
    repository.state.ofType(Closed::class.java)
      .filter { it.lock == Unlocked }
      .observeOn(mainScheduler)
      .subscribe {
        view.close()
      }.apply { disposables.plusAssign(this) }

    repository.state.ofType(Closed::class.java)
      .filter { it.lock == Locked }
      .observeOn(mainScheduler)
      .subscribe {
        view.lock()
      }.apply { disposables.plusAssign(this) }
  }

  // Forwards drawer events from the view to the repository.
  override fun unbind(disposables: CompositeDisposable) {
    // With no observeOn here, repository calls run on the thread the view emits on.
    view.observeState().ofType(DrawerView.DrawerState.DrawerOpened::class.java)
      .subscribe {
        repository.open()
      }.apply { disposables.plusAssign(this) }

    view.observeState().ofType(DrawerView.DrawerState.DrawerClosed::class.java)
      .subscribe {
        repository.close()
      }.apply { disposables.plusAssign(this) }
  }
}
