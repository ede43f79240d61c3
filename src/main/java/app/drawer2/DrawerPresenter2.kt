package app.drawer2

import app.core.LockControl
import app.core.LockControl.LockMode.Locked
import app.core.LockControl.LockMode.Unlocked
import app.core.LockControl.State.Closed
import app.core.LockControl.State.Open
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

class DrawerPresenter2(
  private val repository: LockControl,
  private val view: DrawerView,
  private val mainScheduler: Scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
): ViewBinder {
  // Pushes repository state changes to the view on the main scheduler.
  override fun bind(disposables: CompositeDisposable) {
    // Open reaches view.open() whatever its lock mode; only Closed is split by lock.
    repository.state.a0(Open::class.java)
      .r0(mainScheduler)
      .n0 {
        view.open()
      }.apply { io.reactivex.rxkotlin.DisposableKt.plusAssign(disposables, this) }

    // Closed with Unlocked calls close() and Closed with Locked calls lock(), so a closed drawer
    // gets exactly one of the two view calls.
    repository.state.a0(Closed::class.java)
      .G { it.lock == Unlocked }
      .r0(mainScheduler)
      .n0 {
        view.close()
      }.apply { io.reactivex.rxkotlin.DisposableKt.plusAssign(disposables, this) }

    repository.state.a0(Closed::class.java)
      .G { it.lock == Locked }
      .r0(mainScheduler)
      .n0 {
        view.lock()
      }.apply { io.reactivex.rxkotlin.DisposableKt.plusAssign(disposables, this) }
  }

  // Forwards drawer events from the view to the repository.
  override fun unbind(disposables: CompositeDisposable) {
    view.observeState().a0(DrawerView.DrawerState.DrawerOpened::class.java)
      .n0 {
        repository.open()
      }.apply { io.reactivex.rxkotlin.DisposableKt.plusAssign(disposables, this) }

    view.observeState().a0(DrawerView.DrawerState.DrawerClosed::class.java)
      .n0 {
        repository.close()
      }.apply { io.reactivex.rxkotlin.DisposableKt.plusAssign(disposables, this) }
  }
}
