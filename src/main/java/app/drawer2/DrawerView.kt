package app.drawer2

import nx.o_2

interface DrawerView {
  sealed class DrawerState {
    data object DrawerOpened: DrawerState()
    data object DrawerClosed: DrawerState()
  }
  /**
   * DrawerPresenter2 forwards DrawerOpened to repository.open() and DrawerClosed to
   * repository.close().
   */
  fun observeState(): o_2<DrawerState>

  fun open()
  fun close()
  fun lock()
}
