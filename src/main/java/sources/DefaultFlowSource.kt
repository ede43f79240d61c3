package sources

import app.flow.SharedFlowEventQueue
import event.FlowSource

/**
 * The FlowSource that FlowSource.factory hands out: a consumable event queue (SharedFlowEventQueue).
 */
class DefaultFlowSource<T : Any> : FlowSource<T> by SharedFlowEventQueue<T>()
