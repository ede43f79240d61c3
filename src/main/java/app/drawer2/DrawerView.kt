/*
 * Declares a drawer's two observable events and the three commands a presenter drives it with.
 */
package app.drawer2

import io.reactivex.Observable

interface DrawerView {
  sealed class DrawerState {
    data object DrawerOpened: DrawerState()
    data object DrawerClosed: DrawerState()
  }
  fun observeState(): Observable<DrawerState>

  fun open()
  fun close()
  fun lock()
}
