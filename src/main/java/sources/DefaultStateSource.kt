package sources

import app.flow.EventRelay
import event.StateSource

/**
 * The StateSource that StateSource.factory hands out: a relay that passes each value on (EventRelay).
 */
class DefaultStateSource<T : Any> : StateSource<T> by EventRelay<T>()
