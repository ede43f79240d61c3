package state

/** Per-screen state holder of the permission rationale screen; the screen keeps one lazily. */
class StateHolder
